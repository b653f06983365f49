/*
 * Row for one DaySchedule inside a section. bind stores the section key and item index. A click
 * looks up the section in the shared sparse array at that moment and reports its list with the
 * stored index.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;
import pl.zennoro.mobile.ui.ButterKnifeViewHolder;
import pl.zennoro.mobile.ui.SectionedAdapter;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.ez.myFitnessPlace.R;

class DailyClassesViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.tv_hours) TextView hoursView;
    @BindView(R.id.iv_icon) ImageView iconView;
    @BindView(R.id.tv_title) TextView titleView;
    @BindView(R.id.tv_classes_count) TextView myClassesCountView;

    /**
     * The section's start position, used as the key into the shared sections array.
     */
    private int sectionIndex;

    private int itemIndex;

    DailyClassesViewHolder(View itemView, ClassSectionAdapter.SectionItemClickListener<DaySchedule> listener, SparseArray<SectionedAdapter.Section<SessionList<DaySchedule>>> sections) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // Taps are dropped when no section listener was set at creation.
            if (listener != null) {
                listener.onItemClick(sections.get(sectionIndex).data, itemIndex);
            }
        });
    }

    public void bind(@NonNull DaySchedule daySchedule, int sectionIndex, int itemIndex) {
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;

        // Prints start and end as HH:mm, giving for example 09:00-10:30.
        String from = ScheduleFormatter.formatTime(daySchedule.getStart());
        String to = ScheduleFormatter.formatTime(daySchedule.getEnd());
        hoursView.setText(String.format("%s-%s", from, to));
        iconView.setImageResource(daySchedule.getIcon());
        titleView.setText(daySchedule.getLabel());

        // The counter text is set only when the count is positive, but visibility is set on every
        // bind so a recycled row does not keep showing a previous count.
        int myClassesCount = daySchedule.getBookedCount();
        boolean showCounter = myClassesCount > 0;
        if (showCounter) {
            myClassesCountView.setText("" + myClassesCount);
        }

        myClassesCountView.setVisibility(showCounter ? View.VISIBLE : View.GONE);
    }
}
