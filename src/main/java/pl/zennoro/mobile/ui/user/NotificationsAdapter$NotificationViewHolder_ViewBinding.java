/*
 * Binds the five row views of a notification view holder by id, and clears them again. The
 * constructor looks up each required view in the source and stores it on the target. It fails with
 * an exception naming the field if an id is missing or the view has the wrong type. unbind nulls
 * the same fields and works only once, because a second call finds no target and throws
 * IllegalStateException.
 */
package pl.zennoro.mobile.ui.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class NotificationsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationsAdapter$NotificationViewHolder_ViewBinding(NotificationsAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    // typeView is looked up as a plain View, so no type check applies to it, unlike the four typed
    // lookups below.
    target.typeView = Utils.findRequiredView(source, R.id.view_type, "field 'typeView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'acceptBtn'", ImageButton.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'rejectBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at the check above
    // instead of touching the holder again.
    this.target = null;

    target.typeView = null;
    target.titleView = null;
    target.timeView = null;
    target.acceptBtn = null;
    target.rejectBtn = null;
  }
}
