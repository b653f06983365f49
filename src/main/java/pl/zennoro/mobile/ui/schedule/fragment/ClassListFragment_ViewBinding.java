/*
 * Binds the four view fields of ClassListFragment to views found by id under a root view, and
 * clears them again. The constructor looks each view up and casts it to the field's type. unbind
 * sets the fields to null and may run only once per binding.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.ez.myFitnessPlace.R;

public class ClassListFragment_ViewBinding implements Unbinder {
  private ClassListFragment target;

  @UiThread
  public ClassListFragment_ViewBinding(ClassListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.classesList = Utils.findRequiredViewAsType(source, R.id.list_classes, "field 'classesList'", RecyclerView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
    target.infoPanel = Utils.findRequiredViewAsType(source, R.id.view_info_panel, "field 'infoPanel'", InfoPanel.class);
    target.viewInfoPanelWrapper = Utils.findRequiredView(source, R.id.view_info_panel_wrapper, "field 'viewInfoPanelWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesList = null;
    target.dateView = null;
    target.infoPanel = null;
    target.viewInfoPanelWrapper = null;
  }
}
