/*
 * Binds reportClubView from the R.id.view_report_club view of the given root and clears that
 * reference on unbind.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.club.view.ReportClubView;
import pl.ez.myFitnessPlace.R;

public class ReportClubFragment_ViewBinding implements Unbinder {
  private ReportClubFragment target;

  @UiThread
  public ReportClubFragment_ViewBinding(ReportClubFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or not a ReportClubView, naming field 'reportClubView' in the
    // message.
    target.reportClubView = Utils.findRequiredViewAsType(source, R.id.view_report_club, "field 'reportClubView'", ReportClubView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.reportClubView = null;
  }
}
