package pl.zennoro.mobile.calendar;

public class CalendarRange {

    public final h.b.a.c_2 start;
    public final h.b.a.c_2 end;
    public final int span;

    public CalendarRange(h.b.a.c_2 start, h.b.a.c_2 end, int span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }

    /**
     * Compares only the P() values of start and end with ==. Span is not consulted.
     */
    public boolean isSameDay() {
        return start.P() == end.P();
    }
}
