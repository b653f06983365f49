/*
 * Connects RegulationsFragment.webView to the R.id.web_view view and clears it again on unbind.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class RegulationsFragment_ViewBinding implements Unbinder {
  private RegulationsFragment target;

  @UiThread
  public RegulationsFragment_ViewBinding(RegulationsFragment target, View source) {
    this.target = target;

    // Throws, naming field 'webView', if the layout lacks that id or the view there is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationsFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
