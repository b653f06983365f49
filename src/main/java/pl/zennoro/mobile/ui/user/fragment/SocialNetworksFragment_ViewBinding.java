/*
 * Butter Knife binder for SocialNetworksFragment. The constructor finds four required views in
 * source, assigns them to the fragment's fields, and attaches a debouncing click listener on
 * fb_layout that calls searchButtonClicked. unbind clears those fields and the listener, and may
 * run only once per binder.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class SocialNetworksFragment_ViewBinding implements Unbinder {
  private SocialNetworksFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View fbLayoutView;

  @UiThread
  public SocialNetworksFragment_ViewBinding(final SocialNetworksFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if fb_layout is missing from source.
    view = Utils.findRequiredView(source, R.id.fb_layout, "field 'fbLayout' and method 'searchButtonClicked'");
    target.fbLayout = Utils.castView(view, R.id.fb_layout, "field 'fbLayout'", LinearLayout.class);
    fbLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do not
    // start FacebookActivity repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClicked(p0);
      }
    });
    target.fbIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'fbIcon'", ImageView.class);
    target.fbName = Utils.findRequiredViewAsType(source, R.id.tv_fb_name, "field 'fbName'", TextView.class);
    target.fbStatus = Utils.findRequiredViewAsType(source, R.id.tv_fb_status, "field 'fbStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialNetworksFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbLayout = null;
    target.fbIcon = null;
    target.fbName = null;
    target.fbStatus = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous class.
    fbLayoutView.setOnClickListener(null);
    fbLayoutView = null;
  }
}
