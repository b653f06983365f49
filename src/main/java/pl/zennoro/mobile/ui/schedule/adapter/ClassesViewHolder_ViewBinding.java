/*
 * Looks up each ClassesViewHolder view by its id in the row and assigns it to the matching holder
 * field; unbind clears those fields again.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClassesViewHolder_ViewBinding implements Unbinder {
  private ClassesViewHolder target;

  @UiThread
  public ClassesViewHolder_ViewBinding(ClassesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed ones also throw when the view has
    // another class; the quoted name appears in that error.
    target.availableView = Utils.findRequiredView(source, R.id.view_available, "field 'availableView'");
    target.durationView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationView'", TextView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'hourView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
    target.instructorView = Utils.findRequiredViewAsType(source, R.id.tv_instructor, "field 'instructorView'", TextView.class);
    target.layoutHours = Utils.findRequiredViewAsType(source, R.id.layout_hours, "field 'layoutHours'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so a second call hits the check above.
    this.target = null;

    target.availableView = null;
    target.durationView = null;
    target.hourView = null;
    target.typeView = null;
    target.instructorView = null;
    target.layoutHours = null;
  }
}
