/*
 * ButterKnife binding for SocialNetworksActivity: the constructor finds the required toolbar view
 * under the given root and assigns it to the activity, and unbind nulls it.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class SocialNetworksActivity_ViewBinding implements Unbinder {
    private SocialNetworksActivity target;

    @UiThread
    public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialNetworksActivity target = this.target;
        // A second unbind call throws instead of passing silently, because the target reference is
        // cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
