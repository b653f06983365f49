/*
 * Assigns SearchResultView's two text fields from views found by id, and clears them on unbind.
 */
package pl.zennoro.mobile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;
import androidx.annotation.CallSuper;

public class SearchResultView_ViewBinding implements Unbinder {
  private SearchResultView target;

  @UiThread
  public SearchResultView_ViewBinding(SearchResultView target) {
    // The view itself is the search root, since SearchResultView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public SearchResultView_ViewBinding(SearchResultView target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelView'", TextView.class);
    target.termView = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'termView'", TextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    SearchResultView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.termView = null;
  }
}
