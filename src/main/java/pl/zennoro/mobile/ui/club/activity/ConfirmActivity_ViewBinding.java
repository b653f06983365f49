/*
 * Connects ConfirmActivity's confirm button to its doConfirmation method for ButterKnife, and
 * disconnects it on unbind. Clicks go through a debouncing listener, so a rapid repeat tap is
 * ignored rather than confirming twice.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity activity;

  private View confirmButton;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
    this.activity = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'doConfirmation'");
    // Kept only so unbind can remove the listener.
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target from the constructor argument, which still points at the activity after
        // unbind clears the field.
        target.doConfirmation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws.
    if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
