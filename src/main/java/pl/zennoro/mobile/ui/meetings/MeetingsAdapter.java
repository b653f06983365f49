/*
 * Shows a user's scheduled meetings in a RecyclerView as up to two titled sections, incoming and
 * past, on top of SectionedAdapter. setMeetings replaces the sections from a MeetingGroups and
 * refreshes the list, and the overridden hooks below create and bind the header and row holders.
 * Each row holder fills its texts from a ScheduledMeeting, chooses which action views are visible
 * from the meeting's state, and reports taps to an optional OnActionListener with an ActionType
 * and the bound meeting.
 */
package pl.zennoro.mobile.ui.meetings;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import pl.zennoro.mobile.meeting.MeetingGroups;
import pl.zennoro.mobile.meeting.ScheduledMeeting;
import pl.zennoro.mobile.ui.ButterKnifeViewHolder;
import pl.zennoro.mobile.ui.SectionedAdapter;
import pl.zennoro.mobile.ui.SimpleSectionTitleViewHolder;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.ez.myFitnessPlace.R;

public class MeetingsAdapter extends SectionedAdapter<List<ScheduledMeeting>, MeetingsAdapter.MeetingViewHolder> {

    /**
     * Null is allowed, in which case taps are ignored.
     */
    @Nullable
    private final OnActionListener listener;

    /**
     * Callback for row taps; the adapter picks the ActionType and passes the meeting the tapped
     * row is showing at that moment.
     */
    public interface OnActionListener {
        void onMeetingAction(ActionType actionType, ScheduledMeeting param);

        /**
         * RATE_BOTH is sent for the presence view, and RATE_INSTRUCTOR or RATE_SCHEDULE for the
         * rating row, depending on which button is visible.
         */
        public enum ActionType {
            CANCEL_CLASSES,
            RATE_SCHEDULE,
            RATE_INSTRUCTOR,
            RATE_BOTH
        }
    }

    /**
     * Adds a title to a section so bindHeaderViewHolder can cast the stored section and read it;
     * setMeetings creates only sections of this kind.
     */
    abstract static class SectionHeader extends SectionedAdapter.Section<List<ScheduledMeeting>> {
        protected abstract String getTitle();

        SectionHeader(List<ScheduledMeeting> data2, int position) {
            super(data2, position);
        }
    }

    class MeetingViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.txt_cancel_classes)
        View cancelClasses;
        int defaultColor;
        @BindView(R.id.layout_rating_instructor)
        ViewGroup layoutRatingInstructor;
        @BindView(R.id.layout_rating_schedule)
        ViewGroup layoutRatingSchedule;
        /**
         * The meeting last bound. The click listener reads it at tap time, so a recycled holder
         * reports the meeting it currently shows.
         */
        ScheduledMeeting meeting;
        @BindView(R.id.text_presence)
        View presence;
        @BindView(R.id.txt_rate_instructor)
        View rateInstructor;
        @BindView(R.id.txt_rate_schedule)
        View rateSchedule;
        @BindView(R.id.rating_instructor)
        SimpleRatingBar ratingInstructor;
        @BindView(R.id.rating_schedule)
        SimpleRatingBar ratingSchedule;
        @BindView(R.id.root_action_rate)
        ViewGroup rootActionRate;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_instructor)
        TextView txtInstructor;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_type)
        TextView txtTitle;
        @BindView(R.id.view_available)
        View viewAvailable;
        @BindView(R.id.txt_action_absence)
        View absence;
        /**
         * Once bind sets this to true, it stays true for this holder.
         */
        boolean ratingDisabled = false;

        MeetingViewHolder(View view) {
            // The view fields used below must already be bound when this returns, or the
            // setOnClickListener calls throw NullPointerException.
            super(view);
            this.defaultColor = view.getSolidColor();
            // One listener serves three views and tells them apart by id; it does nothing when no
            // OnActionListener was given.
            View.OnClickListener onClickListener = v -> {
                if (MeetingsAdapter.this.listener != null) {
                    if (v.getId() == R.id.root_action_rate) {
                        // Visibility 0 is View.VISIBLE. If the instructor rate button shows, the
                        // tap means rate the instructor; otherwise, including when the instructor
                        // row is hidden, it means rate the schedule.
                        OnActionListener.ActionType actionType = this.rateInstructor.getVisibility() == 0
                                ? OnActionListener.ActionType.RATE_INSTRUCTOR
                                : OnActionListener.ActionType.RATE_SCHEDULE;
                        MeetingsAdapter.this.listener.onMeetingAction(actionType, this.meeting);
                    } else if (v.getId() == this.presence.getId()) {
                        MeetingsAdapter.this.listener.onMeetingAction(OnActionListener.ActionType.RATE_BOTH, this.meeting);
                    } else if (v.getId() == this.cancelClasses.getId()) {
                        MeetingsAdapter.this.listener.onMeetingAction(OnActionListener.ActionType.CANCEL_CLASSES, this.meeting);
                    }
                }
            };
            this.rootActionRate.setOnClickListener(onClickListener);
            this.presence.setOnClickListener(onClickListener);
            this.cancelClasses.setOnClickListener(onClickListener);
        }

        /**
         * One rating row has three outcomes. If rating is disabled, the button and bar are both
         * hidden. If a rating exists, the button is hidden and the bar is shown set to value, for
         * example 4.5. If there is no rating, the button is shown and the bar hidden. Visibility 8
         * is View.GONE.
         */
        private void updateRatingRow(boolean hasRating, float value, SimpleRatingBar simpleRatingBar, View button) {
            if (this.ratingDisabled) {
                button.setVisibility(8);
            } else if (hasRating) {
                button.setVisibility(8);
                simpleRatingBar.setVisibility(0);
                simpleRatingBar.setRating(value);
                // The early return keeps the bar visible; the other two branches fall through to
                // hide it.
                return;
            } else {
                button.setVisibility(0);
            }
            simpleRatingBar.setVisibility(8);
        }

        /**
         * Rows fall into three states: an upcoming meeting shows cancel, a visited one shows
         * rating or presence, and any other shows absence.
         */
        void bind(@NonNull ScheduledMeeting meeting2) {
            this.meeting = meeting2;
            // Rating actions are hidden in builds whose package name contains this marker
            if (MeetingsAdapter.this.context.getPackageName().contains("zdrofit")) {
                this.ratingDisabled = true;
            }
            this.txtTitle.setText(meeting2.type);
            this.txtDate.setText(DateFormatter.format(meeting2.start));
            this.txtTime.setText(ScheduleFormatter.formatTime(meeting2.start));
            // The instructor text is hidden (GONE) rather than blanked when no instructor is
            // available, so it takes no space.
            if (meeting2.instructorAvailable) {
                this.txtInstructor.setVisibility(0);
                this.txtInstructor.setText(meeting2.instructor);
            } else {
                this.txtInstructor.setVisibility(8);
            }
            // Upcoming and visited meetings get the primary colour strip; the others fall back to
            // defaultColor.
            if (meeting2.isUpcoming() || meeting2.isVisited()) {
                this.viewAvailable.setBackgroundResource(R.color.primary);
            } else {
                this.viewAvailable.setBackgroundResource(this.defaultColor);
            }
            if (meeting2.isUpcoming()) {
                this.cancelClasses.setVisibility(0);
                this.rootActionRate.setVisibility(8);
                this.absence.setVisibility(8);
                this.presence.setVisibility(8);
            } else if (meeting2.isVisited()) {
                this.cancelClasses.setVisibility(8);
                this.absence.setVisibility(8);
                if (this.ratingDisabled) {
                    this.rootActionRate.setVisibility(8);
                }
                // A visited meeting with no rating shows only the presence view, which sends
                // RATE_BOTH, and returns before the rating rows are updated.
                if (meeting2.hasNoRating()) {
                    this.rootActionRate.setVisibility(8);
                    this.presence.setVisibility(0);
                    return;
                }
                // The rating row is visible unless rating is disabled, which overrides the hide
                // above in the enabled case.
                this.rootActionRate.setVisibility(this.ratingDisabled ? 8 : 0);
                this.presence.setVisibility(8);
                updateRatingRow(meeting2.hasScheduleRating(), meeting2.scheduleAverageRate, this.ratingSchedule, this.rateSchedule);
                // Without an instructor, both the instructor bar and its button are hidden, so a
                // row tap falls back to RATE_SCHEDULE.
                if (meeting2.instructorAvailable) {
                    updateRatingRow(meeting2.hasInstructorRating(), meeting2.instructorAverageRate, this.ratingInstructor, this.rateInstructor);
                } else {
                    this.ratingInstructor.setVisibility(8);
                    this.rateInstructor.setVisibility(8);
                }
            } else {
                this.cancelClasses.setVisibility(8);
                this.rootActionRate.setVisibility(8);
                this.absence.setVisibility(0);
                this.presence.setVisibility(8);
            }
        }
    }

    MeetingsAdapter(Context context, @Nullable OnActionListener listener2) {
        super(context);
        this.listener = listener2;
    }

    @Override
    protected MeetingViewHolder createItemViewHolder(ViewGroup rootView, LayoutInflater inflater) {
        return new MeetingViewHolder(inflater.inflate(R.layout.row_meeting, rootView, false));
    }

    /**
     * Replaces all sections with a new SparseArray keyed by the adapter position of each section's
     * header, then refreshes the whole list.
     */
    public void setMeetings(MeetingGroups groups) {
        this.sections = new SparseArray<>();
        // An empty list adds no section and so no header; if both lists are empty, the adapter
        // shows nothing.
        if (!groups.meetings.isEmpty()) {
            this.sections.append(0, new SectionHeader(groups.meetings, 0) {
                @Override
                protected int getItemCount() {
                    return this.data.size();
                }

                @Override
                protected String getTitle() {
                    return MeetingsAdapter.this.context.getString(R.string.meetings_incoming);
                }
            });
        }
        if (!groups.otherMeetings.isEmpty()) {
            // The past section starts after the incoming header plus its rows. For example, 3
            // incoming meetings put the headers at 0 and 4; with no incoming meetings, it starts
            // at 0.
            int size = !groups.meetings.isEmpty() ? groups.meetings.size() + 1 : 0;
            this.sections.append(size, new SectionHeader(groups.otherMeetings, size) {
                @Override
                protected int getItemCount() {
                    return this.data.size();
                }

                @Override
                protected String getTitle() {
                    return MeetingsAdapter.this.context.getString(R.string.meetings_past);
                }
            });
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindItemViewHolder(MeetingViewHolder viewHolder, SectionedAdapter.Section<List<ScheduledMeeting>> section, int sectionPosition, int itemPosition) {
        // itemPosition indexes the section's own list, not the adapter position.
        viewHolder.bind(section.data.get(itemPosition));
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup rootView, LayoutInflater inflater) {
        return new SimpleSectionTitleViewHolder(inflater.inflate(R.layout.simple_section_title_view, rootView, false));
    }

    /**
     * The cast holds because setMeetings stores only SectionHeader instances, keyed by header
     * position.
     */
    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {
        ((SimpleSectionTitleViewHolder) holder).setTitle(((SectionHeader) this.sections.get(sectionPosition)).getTitle());
    }
}
