/*
 * Connects an ActivityHistoryFragment to its four bound views. The constructor looks up the period
 * spinner, the history chart, the statistics view and the progress wrapper by id in the inflated
 * view and assigns each to the matching fragment field. A missing view or one of another type
 * makes the lookup throw. unbind nulls all four fields and the stored target.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.ProgressLayoutContentWrapper;
import pl.zennoro.mobile.ui.ranking.history.ActivityHistoryStatisticsView;
import pl.zennoro.mobile.ui.ranking.history.HistoryChartView;
import pl.ez.myFitnessPlace.R;

public class ActivityHistoryFragment_ViewBinding implements Unbinder {
  private ActivityHistoryFragment target;

  @UiThread
  public ActivityHistoryFragment_ViewBinding(ActivityHistoryFragment target, View source) {
    this.target = target;

    target.viewPeriod = Utils.findRequiredViewAsType(source, R.id.view_period, "field 'viewPeriod'", Spinner.class);
    target.viewHistoryChart = Utils.findRequiredViewAsType(source, R.id.view_history_chart, "field 'viewHistoryChart'", HistoryChartView.class);
    target.viewStatistics = Utils.findRequiredViewAsType(source, R.id.view_history_statistics, "field 'viewStatistics'", ActivityHistoryStatisticsView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", ProgressLayoutContentWrapper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHistoryFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPeriod = null;
    target.viewHistoryChart = null;
    target.viewStatistics = null;
    target.layoutProgress = null;
  }
}
