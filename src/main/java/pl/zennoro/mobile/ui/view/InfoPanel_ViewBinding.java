/*
 * Connects InfoPanel's title, subtitle and icon fields to the views with ids tv_title, tv_subtitle
 * and iv_icon under a source view, and clears them on unbind. When only the panel is given, the
 * panel is also the view searched.
 */
package pl.zennoro.mobile.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class InfoPanel_ViewBinding implements Unbinder {
  private InfoPanel target;

  @UiThread
  public InfoPanel_ViewBinding(InfoPanel target) {
    this(target, target);
  }

  @UiThread
  public InfoPanel_ViewBinding(InfoPanel target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitleView'", TextView.class);
    // Each lookup fails with a message naming the field if its id is absent or the view has the
    // wrong type.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPanel target = this.target;
    // The target is cleared here, which makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.iconView = null;
  }
}
