package pl.zennoro.mobile.calendar;

/**
 * Fixed after construction. Nothing checks that index is below count or that start precedes end.
 */
public class CalendarSlot {
    private final h.b.a.c_2 start;
    private final h.b.a.c_2 end;
    private final int index;
    private final int count;
    private final String label;

    public CalendarSlot(h.b.a.c_2 start, h.b.a.c_2 end, int index, int count, String label) {
        this.start = start;
        this.end = end;
        this.index = index;
        this.count = count;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public h.b.a.c_2 getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public h.b.a.c_2 getEnd() {
        return end;
    }
}
