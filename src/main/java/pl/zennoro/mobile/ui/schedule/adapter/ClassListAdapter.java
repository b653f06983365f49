package pl.zennoro.mobile.ui.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.ez.myFitnessPlace.R;

/**
 * Sectioned list of ClassSession rows. The click listener is read when holders are created.
 */
public class ClassListAdapter extends ClassSectionAdapter<ClassSession, ClassListAdapter.ClickableClassViewHolder> {

    private OnClassClickListener itemClickListener;

    public ClassListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ClickableClassViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class, parent, false);
        return new ClickableClassViewHolder(view, itemClickListener);
    }

    public void setClickListener(OnClassClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindItem(ClickableClassViewHolder holder, ClassSession item, int sectionIndex, int itemIndex) {
        holder.bind(item);
    }

    /**
     * Reports the session captured at bind instead of looking up an adapter position.
     */
    class ClickableClassViewHolder extends ClassesViewHolder {

        private ClassSession currentItem;

        public ClickableClassViewHolder(View itemView, OnClassClickListener listener) {
            // A null listener makes the base handler ignore taps. It is replaced below when a
            // listener exists.
            super(itemView, null);

            if (listener != null) {
                itemView.setOnClickListener(v -> {
                    ClassSession item = currentItem;
                    // A row that has never been bound has no item, so the tap is ignored.
                    if (item != null) {
                        listener.onClubSelected(item);
                    }
                });
            }
        }

        @Override
        void bind(ClassSession item) {
            super.bind(item);
            // Set after super.bind, so clicks always report the session now shown in the row.
            currentItem = item;
        }
    }
}
