/*
 * Butter Knife binder for YouFragment. The constructor locates eight required views in source and
 * assigns them to the fragment's fields. Four of them, the settings, change-club, login and
 * profile buttons, get debouncing click listeners that call the matching fragment method. The
 * clickable views are also kept in this binder so that unbind can detach their listeners after
 * nulling the fragment's fields. unbind may run only once.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class YouFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the bindings as cleared.
   */
  private YouFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners from the same views.
   */
  private View changeClubBtnView;

  private View loginBtnView;

  private View settingsBtnView;

  private View profileBtnView;

  @UiThread
  public YouFragment_ViewBinding(final YouFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_settings, "field 'settingsBtn' and method 'settingsButtonClicked'");
    // castView checks that the found view is a Button and reports the field name if it is not.
    target.settingsBtn = Utils.castView(view, R.id.btn_settings, "field 'settingsBtn'", Button.class);
    settingsBtnView = view;
    // The debouncing listener drops rapid repeat taps, so each burst starts SettingsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsButtonClicked(p0);
      }
    });
    // Wired like settings: a required lookup, a type-checked cast, a stored reference and a
    // debounced click to changeClubButtonClicked.
    view = Utils.findRequiredView(source, R.id.btn_change_club, "field 'changeClubBtn' and method 'changeClubButtonClicked'");
    target.changeClubBtn = Utils.castView(view, R.id.btn_change_club, "field 'changeClubBtn'", Button.class);
    changeClubBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClubButtonClicked(p0);
      }
    });
    // Routes to loginButtonClicked, which either logs out or opens the client zone.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'loginButtonClicked'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonClicked(p0);
      }
    });
    // Display-only views need no click handling, so findRequiredViewAsType looks up and
    // type-checks them in one call.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    target.notLoggedInTv = Utils.findRequiredViewAsType(source, R.id.tv_not_logged_in, "field 'notLoggedInTv'", TextView.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profileLayout'", LinearLayout.class);
    target.profileIv = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profileIv'", ImageView.class);
    // profileLayoutClicked is bound to btn_profile, not to profile_layout.
    view = Utils.findRequiredView(source, R.id.btn_profile, "field 'profileBtn' and method 'profileLayoutClicked'");
    target.profileBtn = Utils.castView(view, R.id.btn_profile, "field 'profileBtn'", Button.class);
    profileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileLayoutClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views after unbinding.
    target.settingsBtn = null;
    target.changeClubBtn = null;
    target.loginBtn = null;
    target.userNameTv = null;
    target.notLoggedInTv = null;
    target.profileLayout = null;
    target.profileIv = null;
    target.profileBtn = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    settingsBtnView.setOnClickListener(null);
    settingsBtnView = null;
    changeClubBtnView.setOnClickListener(null);
    changeClubBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    profileBtnView.setOnClickListener(null);
    profileBtnView = null;
  }
}
