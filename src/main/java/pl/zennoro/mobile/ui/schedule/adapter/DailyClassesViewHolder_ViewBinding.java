/*
 * Looks up the four DailyClassesViewHolder views by id in the row and assigns them to its fields;
 * unbind sets them back to null.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class DailyClassesViewHolder_ViewBinding implements Unbinder {
  private DailyClassesViewHolder target;

  @UiThread
  public DailyClassesViewHolder_ViewBinding(DailyClassesViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class, naming the field in the
    // message.
    target.hoursView = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'hoursView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.myClassesCountView = Utils.findRequiredViewAsType(source, R.id.tv_classes_count, "field 'myClassesCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyClassesViewHolder target = this.target;
    // A second unbind call throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursView = null;
    target.iconView = null;
    target.titleView = null;
    target.myClassesCountView = null;
  }
}
