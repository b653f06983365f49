package pl.zennoro.mobile.ui.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

/**
 * Binds StaffActivity's toolbar field to its view for ButterKnife and clears it on unbind. The
 * lookup fails at once if the view is missing or is not a Toolbar.
 */
public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    // unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
