/*
 * Only position 0 gets the header type and every later position is an item, because
 * isHeaderPosition compares the position with TYPE_HEADER, which is 0.
 */
package pl.zennoro.mobile.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isHeaderPosition(int position) {
        return position == TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    protected static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
}
