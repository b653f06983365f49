/*
 * Sectioned adapter whose items are single class sessions, one row per session under each day's
 * header, reporting taps to an OnClassClickListener.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.ez.myFitnessPlace.R;

public class ClassListAdapter extends ClassSectionAdapter<ClassSession, ClassesViewHolder> {

    private OnClassClickListener itemClickListener;

    public ClassListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ClassesViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class, parent, false);
        // The holder reports the session it was last bound to.
        return new ClassesViewHolder(view, itemClickListener);
    }

    /**
     * Each holder receives the listener when it is created, so set it before the list is first
     * laid out; holders made earlier keep the old one.
     */
    public void setClickListener(OnClassClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindItem(ClassesViewHolder holder, ClassSession item, int sectionIndex, int itemIndex) {
        holder.bind(item);
    }
}
