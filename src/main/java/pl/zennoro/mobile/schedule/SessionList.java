package pl.zennoro.mobile.schedule;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;

/**
 * Range and capacity are only stored; adds are never limited by capacity.
 */
public class SessionList<T> {

    private List<T> items;
    private final DateTime range;
    private final int capacity;

    public SessionList(int capacity, DateTime range) {
        this.capacity = capacity;
        this.range = range;
        this.items = new ArrayList<>();
    }

    public int getSize() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    /**
     * A null item is dropped silently, and addAll likewise ignores a null list.
     */
    public void add(@Nullable T item) {
        if (item != null)
            items.add(item);
    }

    public void addAll(@Nullable List<T> list) {
        if (list != null)
            items.addAll(list);
    }

    /**
     * Returns the live list, so changes made by callers affect getSize and getItem.
     */
    public List<T> getItems() {
        return items;
    }

    public DateTime getRange() {
        return range;
    }

    public int getCapacity() {
        return capacity;
    }
}
