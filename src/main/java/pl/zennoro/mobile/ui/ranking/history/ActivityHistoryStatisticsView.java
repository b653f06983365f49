/*
 * Shows a summary of activity for one calendar period: a period caption plus entry, meeting and
 * time-in-club values taken from an ActivityStats. The constructor inflates the layout into this
 * vertical LinearLayout and binds the four TextViews, so setStatistics can be called any time
 * after construction. setStatistics only writes text and keeps no state of its own.
 */
package pl.zennoro.mobile.ui.ranking.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ez.myFitnessPlace.R;
import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.calendar.ActivityStats;

public class ActivityHistoryStatisticsView extends LinearLayout {

    @BindView(R.id.txt_period)
    TextView viewPeriod;

    @BindView(R.id.txt_entries)
    TextView viewEntries;

    @BindView(R.id.txt_meetings)
    TextView viewMeetings;

    @BindView(R.id.txt_time_in_club)
    TextView viewTimeInClub;

    /**
     * Maps each supported period to the string resource for its caption; only MONTH and YEAR have
     * entries.
     */
    static final ArrayMap<CalendarPeriod, Integer> periodLabels = new ArrayMap<CalendarPeriod, Integer>() {{
        put(CalendarPeriod.MONTH, R.string.ranking_last_month);
        put(CalendarPeriod.YEAR, R.string.ranking_last_year);
    }};

    public ActivityHistoryStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityHistoryStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this view, which must happen
        // before binding so their ids can be found.
        inflater.inflate(R.layout.view_ranking_activity_history_statistics, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setStatistics(ActivityStats stats, CalendarPeriod period)
    {
        setPeriodText(period);
        // Entries and meetings show as plain decimal numbers.
        viewEntries.setText(String.valueOf(stats.getEntries()));
        viewMeetings.setText(String.valueOf(stats.getMeetings()));
        viewTimeInClub.setText(stats.getTimeInClub());
    }

    private void setPeriodText(CalendarPeriod period)
    {
        // The looked-up Integer is unboxed into an int, so period must be MONTH or YEAR for a
        // resource id to be found.
        int resId = periodLabels.get(period);
        viewPeriod.setText(getResources().getString(resId));
    }
}
