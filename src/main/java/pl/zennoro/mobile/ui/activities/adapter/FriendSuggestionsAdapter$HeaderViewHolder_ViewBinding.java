/*
 * Fills the invite header's counter text and invite-all button fields from the header view and
 * clears both on unbind. Once unbound, the binding cannot be used again.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class FriendSuggestionsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private FriendSuggestionsAdapter.HeaderViewHolder target;

    @UiThread
    public FriendSuggestionsAdapter$HeaderViewHolder_ViewBinding(FriendSuggestionsAdapter.HeaderViewHolder target,
                                                                 View source) {
        this.target = target;

        // Throws, naming the field, when the header layout lacks the id or the view has a
        // different class.
        target.counterView = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counterView'", TextView.class);
        target.inviteAllBtn = Utils.findRequiredViewAsType(source, R.id.btn_invite_all, "field 'inviteAllBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendSuggestionsAdapter.HeaderViewHolder target = this.target;
        // A repeated unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.counterView = null;
        target.inviteAllBtn = null;
    }
}
