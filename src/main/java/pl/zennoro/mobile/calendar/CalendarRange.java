package pl.zennoro.mobile.calendar;

import org.joda.time.DateTime;

public class CalendarRange {

    public final DateTime start;
    public final DateTime end;
    public final int span;

    public CalendarRange(DateTime start, DateTime end, int span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }

    /**
     * Compares only the getMonthOfYear() values of start and end with ==. Span is not consulted.
     */
    public boolean isSameDay() {
        return start.getMonthOfYear() == end.getMonthOfYear();
    }
}
