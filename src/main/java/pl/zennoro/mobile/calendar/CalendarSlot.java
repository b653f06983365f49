package pl.zennoro.mobile.calendar;

import org.joda.time.DateTime;

/**
 * Fixed after construction. Nothing checks that index is below count or that start precedes end.
 */
public class CalendarSlot {
    private final DateTime start;
    private final DateTime end;
    private final int index;
    private final int count;
    private final String label;

    public CalendarSlot(DateTime start, DateTime end, int index, int count, String label) {
        this.start = start;
        this.end = end;
        this.index = index;
        this.count = count;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public DateTime getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public DateTime getEnd() {
        return end;
    }
}
