/*
 * Assigns ClubInfoSectionView's content slot, icon and title fields from its inflated children and
 * clears them again in unbind. Only fields are bound here; no listeners are wired.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClubInfoSectionView_ViewBinding implements Unbinder {
  private ClubInfoSectionView target;

  @UiThread
  public ClubInfoSectionView_ViewBinding(ClubInfoSectionView target) {
    // The target is also the source, so lookups run over its own children.
    this(target, target);
  }

  @UiThread
  public ClubInfoSectionView_ViewBinding(ClubInfoSectionView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentLayout'", ViewGroup.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoSectionView target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.iconImageView = null;
    target.titleTextView = null;
  }
}
