/*
 * Binds the close button and the two text views of SignInResultDialogFragment to views found by id
 * under the inflated layout, and clears them again. The constructor looks each view up and casts
 * it. unbind sets the three fields to null and may run only once per binding.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class SignInResultDialogFragment_ViewBinding implements Unbinder {
  private SignInResultDialogFragment target;

  @UiThread
  public SignInResultDialogFragment_ViewBinding(SignInResultDialogFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the layout or has another type. The quoted text
    // names the field in that error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeButton'", Button.class);
    target.tvWaitingList = Utils.findRequiredViewAsType(source, R.id.tv_waiting_list, "field 'tvWaitingList'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInResultDialogFragment target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.tvWaitingList = null;
    target.tvContent = null;
  }
}
