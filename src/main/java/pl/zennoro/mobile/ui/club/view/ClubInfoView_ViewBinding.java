/*
 * Assigns ClubInfoView's six bound fields, the club image, the address and name texts and the
 * three section cards, from its inflated layout, and nulls them in unbind. ButterKnife.bind(this)
 * in ClubInfoView finds this class by its name and calls the two-argument constructor.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClubInfoView_ViewBinding implements Unbinder {
  private ClubInfoView target;

  @UiThread
  public ClubInfoView_ViewBinding(ClubInfoView target) {
    // The view is both target and source, so lookups run over its own children.
    this(target, target);
  }

  @UiThread
  public ClubInfoView_ViewBinding(ClubInfoView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'image'", ImageView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'nameView'", TextView.class);
    // The section ids must point to ClubInfoSectionView instances in the layout, or the lookup
    // fails with an exception naming the field.
    target.viewDescription = Utils.findRequiredViewAsType(source, R.id.view_section_description, "field 'viewDescription'", ClubInfoSectionView.class);
    target.viewHours = Utils.findRequiredViewAsType(source, R.id.view_section_hours, "field 'viewHours'", ClubInfoSectionView.class);
    target.viewContact = Utils.findRequiredViewAsType(source, R.id.view_section_contact, "field 'viewContact'", ClubInfoSectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoView target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any target method that touches these fields meets null references.
    target.image = null;
    target.addressView = null;
    target.nameView = null;
    target.viewDescription = null;
    target.viewHours = null;
    target.viewContact = null;
  }
}
