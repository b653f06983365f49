/*
 * Extends the base fragment binder: the superclass binds the shared views first, then the title
 * and description text views are looked up in the same root. unbind clears these two fields before
 * delegating to the base, and throws if called a second time.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ScheduleRatingFragment_ViewBinding extends BaseRatingFragment_ViewBinding {
  private ScheduleRatingFragment target;

  @UiThread
  public ScheduleRatingFragment_ViewBinding(ScheduleRatingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'viewTitle'", TextView.class);
    target.viewDescription = Utils.findRequiredViewAsType(source, R.id.txt_schedule_description, "field 'viewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewDescription = null;

    super.unbind();
  }
}
