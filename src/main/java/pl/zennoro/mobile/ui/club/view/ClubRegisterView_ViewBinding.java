/*
 * Binds the fields of a ClubRegisterView to views found by resource id and wires four click
 * handlers: register, prompt login, date and hour. The constructor fills the wrapper, button and
 * accept fields, then attaches debouncing listeners that call the matching target methods.
 * unbind() clears those fields and removes every listener, and may run only once per binding. Each
 * lookup throws if its id is missing or the view has another type, so the layout must be inflated
 * before binding.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.zennoro.mobile.ui.view.AcceptView;
import pl.ez.myFitnessPlace.R;

public class ClubRegisterView_ViewBinding implements Unbinder {
  private ClubRegisterView target;

  /**
   * The clicked views are kept so unbind() can detach their listeners after the target reference
   * is dropped.
   */
  private View registerView;

  private View promptLoginView;

  private View dateView;

  private View hourView;

  @UiThread
  public ClubRegisterView_ViewBinding(ClubRegisterView target) {
    // The target itself is the root for every lookup.
    this(target, target);
  }

  @UiThread
  public ClubRegisterView_ViewBinding(ClubRegisterView target, View source) {
    this.target = target;

    View view;
    target.dateWrapper = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'dateWrapper'", TextInputLayout.class);
    target.hourWrapper = Utils.findRequiredViewAsType(source, R.id.layout_hour, "field 'hourWrapper'", TextInputLayout.class);
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.layout_first_name, "field 'nameWrapper'", TextInputLayout.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'phoneWrapper'", TextInputLayout.class);
    target.lastNameWrapper = Utils.findRequiredViewAsType(source, R.id.layout_last_name, "field 'lastNameWrapper'", TextInputLayout.class);
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'emailWrapper'", TextInputLayout.class);
    // The register button is both a field and a click source, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_club_list, "field 'register' and method 'onDoRegister'");
    target.register = Utils.castView(view, R.id.btn_club_list, "field 'register'", Button.class);
    registerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled a posted
    // reset, so a quick double tap calls onDoRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoRegister();
      }
    });
    target.acceptRegulationsView = Utils.findRequiredViewAsType(source, R.id.view_accept_regulations, "field 'acceptRegulationsView'", AcceptView.class);
    target.acceptOffersView = Utils.findRequiredViewAsType(source, R.id.view_accept_offers, "field 'acceptOffersView'", AcceptView.class);
    // The prompt-login, date and hour views are used only for clicks, so no target field holds
    // them.
    view = Utils.findRequiredView(source, R.id.btn_prompt_login, "method 'onPromptLogin'");
    promptLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromptLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_date, "method 'onGetDate'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_hour, "method 'onGetTime'");
    hourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubRegisterView target = this.target;
    // target is nulled on the first call, so a second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateWrapper = null;
    target.hourWrapper = null;
    target.nameWrapper = null;
    target.phoneWrapper = null;
    target.lastNameWrapper = null;
    target.emailWrapper = null;
    target.register = null;
    target.acceptRegulationsView = null;
    target.acceptOffersView = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous listener classes.
    registerView.setOnClickListener(null);
    registerView = null;
    promptLoginView.setOnClickListener(null);
    promptLoginView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    hourView.setOnClickListener(null);
    hourView = null;
  }
}
