package pl.zennoro.mobile.calendar;

/**
 * Carries its own label and index next to the slot's, and nothing keeps the two pairs equal.
 */
public class CalendarItem {

    public final String label;
    public final int index;
    public final CalendarSlot slot;

    public CalendarItem(String label, int index, CalendarSlot slot) {
        this.label = label;
        this.index = index;
        this.slot = slot;
    }
}
