/*
 * Fills one class row from a ClassSession: start time, formatted duration, type, optional
 * instructor, and a background color that marks booked or unavailable classes. The constructor
 * binds views, wires the click to the listener and records the hours layout's starting color
 * before any bind.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.ez.myFitnessPlace.R;

/**
 * Row for one ClassSession. A click reports the session the row was last bound to.
 */
public class ClassesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_hour)
    TextView hourView;
    @BindView(R.id.tv_duration)
    TextView durationView;
    @BindView(R.id.view_available)
    View availableView;
    @BindView(R.id.layout_hours)
    ViewGroup layoutHours;
    @BindView(R.id.tv_type)
    TextView typeView;
    @BindView(R.id.tv_instructor)
    TextView instructorView;

    /**
     * Taken from the hours layout before the first bind, so it holds the color the layout had when
     * inflated.
     */
    private final int defaultBackgroundColor;

    private Context context;

    private ClassSession item;

    public ClassesViewHolder(View itemView, OnClassClickListener listener) {
        super(itemView);
        context = itemView.getContext();
        // Must run before the getSolidColor call below, which reads a field this call fills.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(v -> {
            // With a null listener, or on a row never bound, taps are ignored.
            if (listener != null && item != null) {
                listener.onClassClicked(item);
            }
        });

        defaultBackgroundColor = layoutHours.getSolidColor();
    }

    /**
     * Sets every view in both branches because recycled holders keep the state of the session they
     * showed before.
     */
    void bind(ClassSession item) {
        this.item = item;
        hourView.setText(item.time);
        durationView.setText(ScheduleFormatter.formatDuration(context, item.duration));
        typeView.setText(item.type);

        /*
        instructor
         */
        if (item.instructorAvailable) {
            instructorView.setVisibility(View.VISIBLE);
            instructorView.setText(item.instructor);
        } else {
            instructorView.setVisibility(View.GONE);
        }

        // Booked wins over availability: a booked class shows green even when it is not available.
        if (item.isBooked()) {
            layoutHours.setBackgroundResource(R.color.light_green);
            availableView.setBackgroundResource(R.color.light_green);
        } else {
            int background = item.available ? defaultBackgroundColor : R.color.light_red;
            layoutHours.setBackgroundResource(background);
            availableView.setBackgroundResource(background);
        }
    }
}
