/*
 * Connects an ActivitiesFragment to its view pager and tab layout. The constructor looks both up
 * by id in the inflated view and throws if either is missing or of another type. unbind nulls them
 * so the fragment holds no views after its view is gone, and a second unbind throws.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.ez.myFitnessPlace.R;

public class ActivitiesFragment_ViewBinding implements Unbinder {
  private ActivitiesFragment target;

  @UiThread
  public ActivitiesFragment_ViewBinding(ActivitiesFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'layoutTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layoutTabs = null;
  }
}
