/*
 * Binds ClientZoneActivity's toolbar and infoPanel fields to views in its layout for ButterKnife,
 * and clears them again on unbind. Both lookups fail at once if a view is missing or has the wrong
 * type.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.ez.myFitnessPlace.R;

public class ClientZoneActivity_ViewBinding implements Unbinder {
  private ClientZoneActivity target;

  @UiThread
  public ClientZoneActivity_ViewBinding(ClientZoneActivity target) {
    // Searches the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientZoneActivity_ViewBinding(ClientZoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.infoPanel = Utils.findRequiredViewAsType(source, R.id.view_info_panel, "field 'infoPanel'", InfoPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientZoneActivity target = this.target;
    // unbind may run once only; a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.infoPanel = null;
  }
}
