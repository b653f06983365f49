/*
 * Fills the three view fields of an activity row holder from its row view: avatar, description and
 * time. unbind sets them back to null so the holder no longer refers to the views. It can only be
 * used once: after unbind, target is null.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class ActivitiesAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
    private ActivitiesAdapter.ActivityViewHolder target;

    @UiThread
    public ActivitiesAdapter$ActivityViewHolder_ViewBinding(ActivitiesAdapter.ActivityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when its id is missing from the row layout or the
        // view has a different type.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarView'", CircleImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesAdapter.ActivityViewHolder target = this.target;
        // unbind can run only once. The first call nulls target, and every later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        target.descriptionView = null;
        target.timeView = null;
    }
}
