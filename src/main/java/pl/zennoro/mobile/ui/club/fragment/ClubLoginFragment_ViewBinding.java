/*
 * Sets ClubLoginFragment's login form field from the inflated layout and clears it on unbind.
 * After unbind the binding has no target, and calling unbind again throws.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.view.LoginForm;
import pl.ez.myFitnessPlace.R;

public class ClubLoginFragment_ViewBinding implements Unbinder {
    private ClubLoginFragment target;

    @UiThread
    public ClubLoginFragment_ViewBinding(ClubLoginFragment target, View source) {
        this.target = target;

        // Fails during binding if the layout has no view_form or that view is not a LoginForm.
        target.formView = Utils.findRequiredViewAsType(source, R.id.view_form, "field 'formView'", LoginForm.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formView = null;
    }
}
