/*
 * Fills the header holder's avatar and name fields from the friend header view and clears both on
 * unbind. After the first unbind, target is null and the binding cannot be used again.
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

public class FriendActivitiesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private FriendActivitiesAdapter.HeaderViewHolder target;

    @UiThread
    public FriendActivitiesAdapter$HeaderViewHolder_ViewBinding(FriendActivitiesAdapter.HeaderViewHolder target,
                                                                View source) {
        this.target = target;

        // Throws, naming the field, when the header layout lacks the id or the view has another
        // type.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarView'", CircleImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendActivitiesAdapter.HeaderViewHolder target = this.target;
        // A second unbind throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        target.nameView = null;
    }
}
