/*
 * Links HistoryChartView's chart field to the LineChart with id view_chart inside a source view,
 * and throws if that view is missing or of another type. unbind nulls both the target and the
 * field, and it throws IllegalStateException if called twice.
 */
package pl.zennoro.mobile.ui.ranking.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import pl.ez.myFitnessPlace.R;

public class HistoryChartView_ViewBinding implements Unbinder {
  private HistoryChartView target;

  @UiThread
  public HistoryChartView_ViewBinding(HistoryChartView target) {
    this(target, target);
  }

  @UiThread
  public HistoryChartView_ViewBinding(HistoryChartView target, View source) {
    this.target = target;

    target.viewChart = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'viewChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewChart = null;
  }
}
