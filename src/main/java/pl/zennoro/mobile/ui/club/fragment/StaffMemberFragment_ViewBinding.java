/*
 * Looks up the image, name and description views of StaffMemberFragment in the given root and sets
 * them on the fragment; unbind sets all three back to null.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class StaffMemberFragment_ViewBinding implements Unbinder {
  private StaffMemberFragment target;

  @UiThread
  public StaffMemberFragment_ViewBinding(StaffMemberFragment target, View source) {
    this.target = target;

    // Lookups run in this order; if one view is missing or has the wrong type, the exception stops
    // the constructor and the later fields stay unset.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'image'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameView = null;
    target.descriptionView = null;
  }
}
