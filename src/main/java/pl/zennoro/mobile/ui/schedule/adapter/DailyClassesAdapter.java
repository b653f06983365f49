/*
 * Sectioned adapter whose items are DaySchedule entries; each row shows a time span, icon, label
 * and booked count.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import pl.zennoro.mobile.schedule.DaySchedule;
import pl.ez.myFitnessPlace.R;

public class DailyClassesAdapter extends ClassSectionAdapter<DaySchedule, DailyClassesViewHolder> {

    public DailyClassesAdapter(Context context) {
        super(context);
    }

    @Override
    protected DailyClassesViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Holders get the adapter's own sections array, not a copy, so after setSections refills
        // it their clicks still resolve against current data.
        return new DailyClassesViewHolder(inflater.inflate(R.layout.row_class_group, parent, false), sectionClickListener, sections);
    }

    @Override
    protected void bindItem(DailyClassesViewHolder holder, DaySchedule item, int sectionIndex, int itemIndex) {
        holder.bind(item, sectionIndex, itemIndex);
    }
}
