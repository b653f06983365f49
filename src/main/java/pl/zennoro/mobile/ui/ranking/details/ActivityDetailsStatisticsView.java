/*
 * Inflates a layout into this vertical LinearLayout, binds three TextViews to it through
 * ButterKnife and fills them from an ActivityStats. The constructor does the inflating and
 * binding, so the fields are already set when bindStatistics runs. Each call writes the entry and
 * meeting counts through string resources and shows the time in club as it comes.
 */
package pl.zennoro.mobile.ui.ranking.details;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.calendar.ActivityStats;
import pl.ez.myFitnessPlace.R;

public class ActivityDetailsStatisticsView extends LinearLayout {

    public ActivityDetailsStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityDetailsStatisticsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @BindView(R.id.txt_entries)
    TextView viewEntries;

    @BindView(R.id.txt_time_in_club)
    TextView viewTimeInClub;

    @BindView(R.id.txt_meetings)
    TextView viewMeetings;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ranking_activity_details_statistics, this);
        // The ids are looked up among the children that inflate just added, so binding has to come
        // after inflating.
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    /**
     * Each call overwrites all three texts: entries, time in club and meetings.
     */
    public void bindStatistics(ActivityStats stats) {
        Resources resources = getResources();

        // The entry count goes into a formatted string resource rather than straight into the
        // view. The meeting count below is handled the same way.
        viewEntries.setText(resources.getString(R.string.ranking_entries_count, stats.getEntries()));
        viewTimeInClub.setText(stats.getTimeInClub());
        viewMeetings.setText(resources.getString(R.string.ranking_meetings_count, stats.getMeetings()));
    }
}
