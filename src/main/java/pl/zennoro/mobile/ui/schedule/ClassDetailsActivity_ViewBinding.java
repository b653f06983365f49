/*
 * ButterKnife view binding that fills ClassDetailsActivity's ten @BindView fields from a view tree
 * and clears them again on unbind.
 */
package pl.zennoro.mobile.ui.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.view.InfoPanelLarge;
import pl.ez.myFitnessPlace.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  private ClassDetailsActivity target;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree; typed lookups also throw if the view
    // has the wrong type. The quoted field name appears in that error.
    target.dataLayout = Utils.findRequiredView(source, R.id.dataLayout, "field 'dataLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.instructorView = Utils.findRequiredViewAsType(source, R.id.view_info_panel, "field 'instructorView'", InfoPanelLarge.class);
    target.classNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'classNameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
    target.singInOutButton = Utils.findRequiredViewAsType(source, R.id.btn_sign_in_out, "field 'singInOutButton'", Button.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionView'", TextView.class);
    target.noFriends = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noFriends'", TextView.class);
    target.layoutFriends = Utils.findRequiredViewAsType(source, R.id.layoutFriends, "field 'layoutFriends'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsActivity target = this.target;
    // A second unbind throws, because the first one nulls target. Nulling the fields afterwards
    // drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataLayout = null;
    target.toolbar = null;
    target.instructorView = null;
    target.classNameView = null;
    target.timeView = null;
    target.dateView = null;
    target.singInOutButton = null;
    target.descriptionView = null;
    target.noFriends = null;
    target.layoutFriends = null;
  }
}
