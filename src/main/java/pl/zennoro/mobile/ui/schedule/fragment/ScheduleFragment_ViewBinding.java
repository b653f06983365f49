/*
 * Binds the schedule list and the swipe-refresh layout of ScheduleFragment to views found by id
 * under a root view. unbind sets both fields back to null and may run only once per binding.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.dailyClassesList = Utils.findRequiredViewAsType(source, R.id.list_schedule, "field 'dailyClassesList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyClassesList = null;
    target.swipeRefreshLayout = null;
  }
}
