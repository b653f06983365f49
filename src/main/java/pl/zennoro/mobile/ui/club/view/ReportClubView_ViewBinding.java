/*
 * Binds ReportClubView's three TextInputLayout fields and the report button by id, and routes
 * clicks on the button to doSendReport through a debouncing listener. unbind() clears the fields,
 * removes the listener and may run only once. Any missing id or wrong view type makes the
 * constructor throw, so ReportClubView inflates view_report_club before binding.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.ez.myFitnessPlace.R;

public class ReportClubView_ViewBinding implements Unbinder {
  private ReportClubView target;

  /**
   * Kept so unbind() can detach the click listener after the target reference is dropped.
   */
  private View sendReportView;

  @UiThread
  public ReportClubView_ViewBinding(ReportClubView target) {
    this(target, target);
  }

  @UiThread
  public ReportClubView_ViewBinding(ReportClubView target, View source) {
    this.target = target;

    View view;
    target.cityWrapper = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'cityWrapper'", TextInputLayout.class);
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.layout_first_name, "field 'nameWrapper'", TextInputLayout.class);
    target.addressWrapper = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'addressWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'doSendReport'");
    sendReportView = view;
    // Clicks arriving before the main thread handles the debounce reset are ignored, so a double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSendReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportClubView target = this.target;
    // target is nulled on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityWrapper = null;
    target.nameWrapper = null;
    target.addressWrapper = null;

    sendReportView.setOnClickListener(null);
    sendReportView = null;
  }
}
