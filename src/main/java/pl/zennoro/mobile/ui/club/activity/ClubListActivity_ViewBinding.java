/*
 * Binds ClubListActivity's reportClub button and searchView fields to views in its layout for
 * ButterKnife, and clears them on unbind. Each lookup fails at once if the view is missing or has
 * the wrong type.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.view.View;
import android.widget.Button;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClubListActivity_ViewBinding implements Unbinder {
  private ClubListActivity target;

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target) {
    // Looks in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target, View source) {
    this.target = target;

    target.reportClub = Utils.findRequiredViewAsType(source, R.id.btn_club_list, "field 'reportClub'", Button.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportClub = null;
    target.searchView = null;
  }
}
