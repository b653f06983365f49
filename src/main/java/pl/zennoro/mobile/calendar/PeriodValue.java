package pl.zennoro.mobile.calendar;

import org.joda.time.DateTime;

public class PeriodValue {

    public final DateTime start;
    public final DateTime end;
    public final int value;

    public PeriodValue(DateTime start, DateTime end, int value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    /**
     * Compares only the getMonthOfYear() values of start and end with ==. Value is not consulted.
     */
    public boolean isSameMonth() {
        return start.getMonthOfYear() == end.getMonthOfYear();
    }
}
