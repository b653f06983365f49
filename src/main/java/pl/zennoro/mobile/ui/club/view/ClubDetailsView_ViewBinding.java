/*
 * Connects ClubDetailsView to its inflated children. The constructor looks up each bound view by
 * id, assigns it to the matching field, and wires the website text so a tap calls
 * onWebsiteUrlClick. unbind reverses this once, clearing the fields and detaching the click
 * listener.
 */
package pl.zennoro.mobile.ui.club.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ClubDetailsView_ViewBinding implements Unbinder {
  private ClubDetailsView target;

  private View viewSite;

  @UiThread
  public ClubDetailsView_ViewBinding(ClubDetailsView target) {
    // Uses the target as its own source, so ids are searched among the view's own children.
    this(target, target);
  }

  @UiThread
  public ClubDetailsView_ViewBinding(final ClubDetailsView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field, taken from the description string, if
    // the id is missing or the view has another type.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'websiteView' and method 'onWebsiteUrlClick'");
    target.websiteView = Utils.castView(view, R.id.tv_site, "field 'websiteView'", TextView.class);
    // Kept in its own field so unbind can still remove the listener after websiteView has been
    // cleared.
    viewSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebsiteUrlClick();
      }
    });
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionView'", TextView.class);
    target.hoursContainer = Utils.findRequiredViewAsType(source, R.id.layout_hours_container, "field 'hoursContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailsView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressView = null;
    target.websiteView = null;
    target.descriptionView = null;
    target.hoursContainer = null;

    // Removing the listener drops the anonymous listener's reference to the target view.
    viewSite.setOnClickListener(null);
    viewSite = null;
  }
}
