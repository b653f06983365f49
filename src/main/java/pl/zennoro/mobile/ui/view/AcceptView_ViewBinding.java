/*
 * Connects AcceptView's checkbox and text fields to the views with ids cb_regulations and
 * txt_regulations found under a source view, and clears them again on unbind. The one-argument
 * constructor searches inside the AcceptView itself.
 */
package pl.zennoro.mobile.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class AcceptView_ViewBinding implements Unbinder {
  private AcceptView target;

  @UiThread
  public AcceptView_ViewBinding(AcceptView target) {
    this(target, target);
  }

  @UiThread
  public AcceptView_ViewBinding(AcceptView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with a message that names the
    // field.
    target.acceptRegulations = Utils.findRequiredViewAsType(source, R.id.cb_regulations, "field 'acceptRegulations'", AppCompatCheckBox.class);
    target.textRegulations = Utils.findRequiredViewAsType(source, R.id.txt_regulations, "field 'textRegulations'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptView target = this.target;
    // Once a binding has been released, calling unbind again throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptRegulations = null;
    target.textRegulations = null;
  }
}
