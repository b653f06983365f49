/*
 * Collects one day's items of any type under an id and a date. It skips null items and null lists
 * when adding. It gives out the live backing list.
 */
package pl.zennoro.mobile.schedule;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;

/**
 * One day's entries, numbered by id (1 for the first day of a load) and dated by date.
 */
public class SessionList<T> {

    private List<T> items;
    private final DateTime date;
    private final int id;

    public SessionList(int id, DateTime date) {
        this.id = id;
        this.date = date;
        this.items = new ArrayList<>();
    }

    public int getSize() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSize() − 1.
     */
    public T getItem(int index) {
        return items.get(index);
    }

    public void add(@Nullable T item) {
        if (item != null)
            items.add(item);
    }

    /**
     * A null list is ignored, but null elements inside a non-null list are added.
     */
    public void addAll(@Nullable List<T> list) {
        if (list != null)
            items.addAll(list);
    }

    /**
     * Returns the backing list itself, so changes made by the caller show up here.
     */
    public List<T> getItems() {
        return items;
    }

    public DateTime getDate() {
        return date;
    }

    public int getId() {
        return id;
    }
}
