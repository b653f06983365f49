/*
 * Binds ClubStaffView's RecyclerView and SwipeRefreshLayout fields to views found by id and clears
 * them in unbind(); it attaches no click listeners. Both lookups throw if an id is missing or has
 * another type, which is why ClubStaffView inflates its layout before calling ButterKnife.bind.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClubStaffView_ViewBinding implements Unbinder {
  private ClubStaffView target;

  @UiThread
  public ClubStaffView_ViewBinding(ClubStaffView target) {
    this(target, target);
  }

  @UiThread
  public ClubStaffView_ViewBinding(ClubStaffView target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_staff, "field 'listView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubStaffView target = this.target;
    // target is nulled on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;
  }
}
