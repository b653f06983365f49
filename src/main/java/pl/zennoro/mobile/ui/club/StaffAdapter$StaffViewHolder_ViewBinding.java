/*
 * Binds the three row views of a StaffAdapter.StaffViewHolder for ButterKnife. The constructor
 * finds each view by id in the row and stores it in the holder, and unbind sets the same fields
 * back to null.
 */
package pl.zennoro.mobile.ui.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class StaffAdapter$StaffViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.StaffViewHolder target;

  @UiThread
  public StaffAdapter$StaffViewHolder_ViewBinding(StaffAdapter.StaffViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_staff, "field 'image'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'email'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.StaffViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target; the holder's fields are
    // cleared only after this reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameView = null;
    target.email = null;
  }
}
