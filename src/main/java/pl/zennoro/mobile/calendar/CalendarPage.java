package pl.zennoro.mobile.calendar;

import java.util.Collections;
import java.util.List;

public class CalendarPage {

    private final List<CalendarRange> items;
    private final CalendarSlot footer;

    public CalendarPage(List<CalendarRange> items, CalendarSlot footer) {
        this.items = items;
        this.footer = footer;
    }

    /**
     * Callers get a read-only view and cannot modify it, but later changes to the list passed in
     * still show through.
     */
    public List<CalendarRange> getItems() {
        return Collections.unmodifiableList(items);
    }

    public CalendarSlot getFooter() {
        return footer;
    }
}
