/*
 * Binds NotificationActivity's toolbar, date and content views from a root view, which defaults to
 * the window's decor view, and nulls them on unbind. Each lookup fails when its id is missing or
 * the view has another type.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dateView = null;
    target.contentView = null;
  }
}
