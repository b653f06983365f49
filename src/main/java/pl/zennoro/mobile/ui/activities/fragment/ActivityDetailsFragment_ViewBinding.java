/*
 * Connects an ActivityDetailsFragment to its three bound views. The constructor looks up the
 * progress wrapper, the statistics view and the activity bar by id in the inflated view and
 * assigns them to the fragment, throwing if one is missing or of another type. unbind clears all
 * three fields, so no view is reachable through the fragment afterwards.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.ProgressLayoutContentWrapper;
import pl.zennoro.mobile.ui.ranking.details.ActivityBarView;
import pl.zennoro.mobile.ui.ranking.details.ActivityDetailsStatisticsView;
import pl.ez.myFitnessPlace.R;

public class ActivityDetailsFragment_ViewBinding implements Unbinder {
  private ActivityDetailsFragment target;

  @UiThread
  public ActivityDetailsFragment_ViewBinding(ActivityDetailsFragment target, View source) {
    this.target = target;

    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", ProgressLayoutContentWrapper.class);
    target.viewStatistics = Utils.findRequiredViewAsType(source, R.id.view_activity_details_statistics, "field 'viewStatistics'", ActivityDetailsStatisticsView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.view_activity_bar, "field 'viewBar'", ActivityBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsFragment target = this.target;
    // Clearing target first makes a repeated unbind hit the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgress = null;
    target.viewStatistics = null;
    target.viewBar = null;
  }
}
