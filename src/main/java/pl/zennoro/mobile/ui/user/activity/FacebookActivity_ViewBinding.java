/*
 * Binds FacebookActivity's toolbar field from a root view, which defaults to the window's decor
 * view, and clears it on unbind; a second unbind throws IllegalStateException.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class FacebookActivity_ViewBinding implements Unbinder {
  private FacebookActivity target;

  @UiThread
  public FacebookActivity_ViewBinding(FacebookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacebookActivity_ViewBinding(FacebookActivity target, View source) {
    this.target = target;

    // Fails when R.id.toolbar is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
