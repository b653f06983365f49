/*
 * Holds a ButterKnife binding for ActivityDetailsStatisticsView. The constructor finds three
 * TextViews by id in the source view and writes them into the target's fields. The unbind method
 * clears those fields and drops the target, so each binding can be released only once.
 */
package pl.zennoro.mobile.ui.ranking.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ActivityDetailsStatisticsView_ViewBinding implements Unbinder {
    private ActivityDetailsStatisticsView target;

    @UiThread
    public ActivityDetailsStatisticsView_ViewBinding(ActivityDetailsStatisticsView target) {
        // The target view is also the tree that the ids are searched in.
        this(target, target);
    }

    @UiThread
    public ActivityDetailsStatisticsView_ViewBinding(ActivityDetailsStatisticsView target, View source) {
        this.target = target;

        // The view lookup throws if the id is missing or the view is not a TextView. The quoted
        // string names the field in that error.
        target.viewEntries = Utils.findRequiredViewAsType(source, R.id.txt_entries, "field 'viewEntries'", TextView.class);
        target.viewTimeInClub = Utils.findRequiredViewAsType(source, R.id.txt_time_in_club, "field 'viewTimeInClub'", TextView.class);
        target.viewMeetings = Utils.findRequiredViewAsType(source, R.id.txt_meetings, "field 'viewMeetings'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailsStatisticsView target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEntries = null;
        target.viewTimeInClub = null;
        target.viewMeetings = null;
    }
}
