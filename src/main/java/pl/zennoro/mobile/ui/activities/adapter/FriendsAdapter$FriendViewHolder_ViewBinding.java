/*
 * Connects a FriendViewHolder to the views in its row: the constructor looks up the avatar image
 * and the name text by id in the row view and assigns them to the holder's fields, and unbind
 * clears those fields again. The holder's ButterKnife.bind call creates it.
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

public class FriendsAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.FriendViewHolder target;

  @UiThread
  public FriendsAdapter$FriendViewHolder_ViewBinding(FriendsAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'image'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.FriendViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameView = null;
  }
}
