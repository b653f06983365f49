/*
 * RecyclerView adapter contract that adds calls to replace the item list or append items to it.
 */
package pl.zennoro.mobile.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter<T extends RecyclerView.ViewHolder, U> extends RecyclerView.Adapter<T> {

    public abstract void setItems(List<U> elements);
    public abstract void addItems(List<U> elements);
}
