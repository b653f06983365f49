/*
 * Fills the activity's toolbar field from its view hierarchy and clears it again on unbind.
 */
package pl.zennoro.mobile.ui.activities.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class FacebookInviteActivity_ViewBinding implements Unbinder {
    private FacebookInviteActivity target;

    @UiThread
    public FacebookInviteActivity_ViewBinding(FacebookInviteActivity target) {
        // The one-argument form looks the view up in the whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacebookInviteActivity_ViewBinding(FacebookInviteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming field 'toolbar', when no view has this id or the
        // view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FacebookInviteActivity target = this.target;
        // target is nulled below, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
