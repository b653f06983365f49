/*
 * Fills a suggestion row holder's photo, name, invite icon and status text fields from its row
 * view. unbind sets them all back to null. A binding can be unbound only once.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class FriendSuggestionsAdapter$FriendSuggestionViewHolder_ViewBinding implements Unbinder {
    private FriendSuggestionsAdapter.FriendSuggestionViewHolder target;

    @UiThread
    public FriendSuggestionsAdapter$FriendSuggestionViewHolder_ViewBinding(
            FriendSuggestionsAdapter.FriendSuggestionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the row layout lacks the id or the view has
        // another class. Here the photo field is named image and uses id iv_friend.
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'image'", CircleImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
        target.inviteView = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'inviteView'", ImageView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendSuggestionsAdapter.FriendSuggestionViewHolder target = this.target;
        // The first unbind sets target to null, so any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.nameView = null;
        target.inviteView = null;
        target.statusView = null;
    }
}
