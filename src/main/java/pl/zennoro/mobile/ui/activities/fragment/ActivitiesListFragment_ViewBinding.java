/*
 * Connects an ActivitiesListFragment to its empty-state layout and its RecyclerView by looking
 * each up by id in the inflated view. A missing view or one of another type throws. unbind clears
 * both fields and the target, and calling it a second time throws IllegalStateException.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ActivitiesListFragment_ViewBinding implements Unbinder {
  private ActivitiesListFragment target;

  @UiThread
  public ActivitiesListFragment_ViewBinding(ActivitiesListFragment target, View source) {
    this.target = target;

    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_activities, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noData = null;
    target.listView = null;
  }
}
