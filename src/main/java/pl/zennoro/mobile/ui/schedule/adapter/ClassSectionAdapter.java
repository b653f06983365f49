/*
 * Base adapter that lays out a list of dated session lists as sections: a header row with the day
 * label, followed by that list's items. setSections builds the section map, and subclasses only
 * create and bind item rows through bindItem.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.zennoro.mobile.schedule.SessionList;
import pl.zennoro.mobile.ui.SectionedAdapter;
import pl.zennoro.mobile.ui.SimpleSectionTitleViewHolder;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.ez.myFitnessPlace.R;

public abstract class ClassSectionAdapter<CLASSES, VIEW_HOLDER extends RecyclerView.ViewHolder> extends SectionedAdapter<SessionList<CLASSES>, VIEW_HOLDER> {

    /**
     * Read by DailyClassesAdapter when it creates item holders, so a change reaches only holders
     * created afterwards.
     */
    protected SectionItemClickListener sectionClickListener;

    ClassSectionAdapter(Context context) {
        super(context);
    }

    protected abstract void bindItem(VIEW_HOLDER holder, CLASSES item, int sectionIndex, int itemIndex);

    @Override
    protected void bindItemViewHolder(VIEW_HOLDER holder, SectionedAdapter.Section<SessionList<CLASSES>> section, int sectionStartIndex, int itemIndex) {
        // The third argument is the section's start position, which is also its key in sections,
        // so holders can later look the section up with it.
        bindItem(holder, section.data.getItem(itemIndex), sectionStartIndex, itemIndex);
    }

    /**
     * Replaces all sections. Lists of sizes 3, 2 and 4 get starts 0, 4 and 7, because each earlier
     * section adds one header row to its item count.
     */
    public void setSections(@NonNull List<SessionList<CLASSES>> datum) {
        sections.clear();
        int count = 0;
        int offset = 0;
        for (SessionList<CLASSES> classesDays : datum) {
            // a section starts after all items and headers of the previous sections
            final Section<SessionList<CLASSES>> s = new Section<SessionList<CLASSES>>(classesDays, count + offset) {
                @Override
                public int getItemCount() {
                    return data.getSize();
                }
            };
            sections.append(s.start, s);
            count += classesDays.getSize();
            offset++;
        }
        notifyDataSetChanged();
    }

    public void setSectionClickListener(@Nullable SectionItemClickListener clickListener) {
        sectionClickListener = clickListener;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new SimpleSectionTitleViewHolder(inflater.inflate(R.layout.simple_section_title_view, parent, false));
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        SimpleSectionTitleViewHolder headerHolder = (SimpleSectionTitleViewHolder) holder;
        Section<SessionList<CLASSES>> section = sections.get(sectionIndex);
        headerHolder.setTitle(ScheduleFormatter.formatDayLabel(context, section.data.getDate()));
    }

    /**
     * Reports the tapped row's session list and the item's index within that list.
     */
    public interface SectionItemClickListener<CLASSES> {
        void onItemClick(SessionList<CLASSES> session, int index);
    }
}
