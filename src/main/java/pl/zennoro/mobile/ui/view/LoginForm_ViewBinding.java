/*
 * Binds LoginForm's two input wrappers, title, three buttons and two acceptance views to their ids
 * under a source view. It also routes clicks on the forgot-password, submit and cancel buttons to
 * the form's onForgotPassword, onSubmitForm and onCancelForm. Each button view is kept in its own
 * field so that unbind can remove the click listener set on it, in addition to nulling every bound
 * field on the form. A lookup fails with a message naming the field when an id is missing or a
 * view has the wrong type.
 */
package pl.zennoro.mobile.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.ez.myFitnessPlace.R;

public class LoginForm_ViewBinding implements Unbinder {
  private LoginForm target;

  /**
   * Kept only so unbind can detach the click listener set on this button; the same applies to the
   * two fields below.
   */
  private View forgotPasswordClickTarget;

  private View submitClickTarget;

  private View cancelClickTarget;

  @UiThread
  public LoginForm_ViewBinding(LoginForm target) {
    this(target, target);
  }

  @UiThread
  public LoginForm_ViewBinding(final LoginForm target, View source) {
    this.target = target;

    View view;
    target.loginWrapper = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'loginWrapper'", TextInputLayout.class);
    target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'passwordWrapper'", TextInputLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener, and the message names both.
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'forgotPasswordView' and method 'onForgotPassword'");
    target.forgotPasswordView = Utils.castView(view, R.id.btn_forgot_password, "field 'forgotPasswordView'", Button.class);
    forgotPasswordClickTarget = view;
    // ButterKnife's debouncing listener calls doClick and drops further clicks that arrive before
    // it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so the callback does not
        // depend on this.target, which unbind clears.
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submitView' and method 'onSubmitForm'");
    target.submitView = Utils.castView(view, R.id.btn_submit, "field 'submitView'", Button.class);
    submitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelView' and method 'onCancelForm'");
    target.cancelView = Utils.castView(view, R.id.btn_cancel, "field 'cancelView'", Button.class);
    cancelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelForm();
      }
    });
    target.acceptRegulationsView = Utils.findRequiredViewAsType(source, R.id.view_accept_regulations, "field 'acceptRegulationsView'", AcceptView.class);
    target.acceptOffersView = Utils.findRequiredViewAsType(source, R.id.view_accept_offers, "field 'acceptOffersView'", AcceptView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw at the check above.
    this.target = null;

    target.loginWrapper = null;
    target.passwordWrapper = null;
    target.titleView = null;
    target.forgotPasswordView = null;
    target.submitView = null;
    target.cancelView = null;
    target.acceptRegulationsView = null;
    target.acceptOffersView = null;

    // Removing the listeners stops the anonymous callbacks, which hold the form, from firing on
    // buttons after unbind.
    forgotPasswordClickTarget.setOnClickListener(null);
    forgotPasswordClickTarget = null;
    submitClickTarget.setOnClickListener(null);
    submitClickTarget = null;
    cancelClickTarget.setOnClickListener(null);
    cancelClickTarget = null;
  }
}
