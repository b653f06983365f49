/*
 * Links ActivityHistoryStatisticsView's four TextView fields to the views with matching ids inside
 * a source view, and later releases them. The constructor performs the lookups, and unbind clears
 * both the target reference and its fields, so it may run only once.
 */
package pl.zennoro.mobile.ui.ranking.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ActivityHistoryStatisticsView_ViewBinding implements Unbinder {
  private ActivityHistoryStatisticsView target;

  @UiThread
  public ActivityHistoryStatisticsView_ViewBinding(ActivityHistoryStatisticsView target) {
    // With a single argument, the target view is also the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public ActivityHistoryStatisticsView_ViewBinding(ActivityHistoryStatisticsView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the field name is
    // used in the error message.
    target.viewPeriod = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'viewPeriod'", TextView.class);
    target.viewEntries = Utils.findRequiredViewAsType(source, R.id.txt_entries, "field 'viewEntries'", TextView.class);
    target.viewMeetings = Utils.findRequiredViewAsType(source, R.id.txt_meetings, "field 'viewMeetings'", TextView.class);
    target.viewTimeInClub = Utils.findRequiredViewAsType(source, R.id.txt_time_in_club, "field 'viewTimeInClub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHistoryStatisticsView target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPeriod = null;
    target.viewEntries = null;
    target.viewMeetings = null;
    target.viewTimeInClub = null;
  }
}
