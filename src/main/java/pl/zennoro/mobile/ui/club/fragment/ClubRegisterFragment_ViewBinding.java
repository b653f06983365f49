/*
 * Connects ClubRegisterFragment's register view field to the layout view with id
 * view_club_register and releases it on unbind. The binding keeps its target only until that
 * unbind.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.club.view.ClubRegisterView;
import pl.ez.myFitnessPlace.R;

public class ClubRegisterFragment_ViewBinding implements Unbinder {
    private ClubRegisterFragment target;

    @UiThread
    public ClubRegisterFragment_ViewBinding(ClubRegisterFragment target, View source) {
        this.target = target;

        target.clubRegisterView = Utils.findRequiredViewAsType(source, R.id.view_club_register, "field 'clubRegisterView'", ClubRegisterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubRegisterFragment target = this.target;
        // Stops a second unbind, which would find the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clubRegisterView = null;
    }
}
