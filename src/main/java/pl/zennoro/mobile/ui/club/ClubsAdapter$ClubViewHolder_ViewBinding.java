/*
 * Binds and unbinds the four row views of a ClubsAdapter.ClubViewHolder for ButterKnife. The
 * constructor looks each view up by id in the row and stores it in the holder, and unbind sets the
 * same fields back to null.
 */
package pl.zennoro.mobile.ui.club;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class ClubsAdapter$ClubViewHolder_ViewBinding implements Unbinder {
  private ClubsAdapter.ClubViewHolder target;

  @UiThread
  public ClubsAdapter$ClubViewHolder_ViewBinding(ClubsAdapter.ClubViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'logoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsAdapter.ClubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoView = null;
    target.nameView = null;
    target.cityView = null;
    target.addressView = null;
  }
}
