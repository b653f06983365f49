/*
 * ButterKnife binder for RatingActivity. It looks up the pager and tab layout by id in the
 * window's decor view, or in a given root, and assigns them to the activity, throwing if either is
 * missing or of the wrong type. unbind clears both fields and works only once; a second call
 * throws IllegalStateException.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.ez.myFitnessPlace.R;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of touching the
    // activity again.
    this.target = null;

    target.viewPager = null;
    target.layoutTabs = null;
  }
}
