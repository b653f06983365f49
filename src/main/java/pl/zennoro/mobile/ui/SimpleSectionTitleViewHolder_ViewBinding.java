/*
 * Looks up tv_title under the given source view and assigns it to the holder's titleView. On
 * unbind it clears both that field and its own target, so a second unbind throws
 * IllegalStateException.
 */
package pl.zennoro.mobile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;
import androidx.annotation.CallSuper;

public class SimpleSectionTitleViewHolder_ViewBinding implements Unbinder {
  private SimpleSectionTitleViewHolder target;

  @UiThread
  public SimpleSectionTitleViewHolder_ViewBinding(SimpleSectionTitleViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    SimpleSectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
