/*
 * ButterKnife binding that looks up SearchFriendsFragment's Facebook layout, icon and name views,
 * and puts a debounced listener on the layout that calls searchButtonClicked. unbind clears the
 * three fields, detaches the listener through the saved fbLayoutView and rejects a second call.
 */
package pl.zennoro.mobile.ui.activities.fragment;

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

public class SearchFriendsFragment_ViewBinding implements Unbinder {
  private SearchFriendsFragment target;

  private View fbLayoutView;

  @UiThread
  public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment target, View source) {
    this.target = target;

    View view;
    // The layout is both a field and the click target, so it is looked up once, then cast, and the
    // same reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.fb_layout, "field 'fbLayout' and method 'searchButtonClicked'");
    target.fbLayout = Utils.castView(view, R.id.fb_layout, "field 'fbLayout'", LinearLayout.class);
    fbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClicked(p0);
      }
    });
    target.fbIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'fbIcon'", ImageView.class);
    target.fbName = Utils.findRequiredViewAsType(source, R.id.tv_fb_name, "field 'fbName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFragment target = this.target;
    // target is nulled on the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbLayout = null;
    target.fbIcon = null;
    target.fbName = null;

    fbLayoutView.setOnClickListener(null);
    fbLayoutView = null;
  }
}
