/*
 * Connects ChangePasswordActivity to its layout views and wires the handlers named by its
 * annotations. The constructor looks up each view under a root view and stores it in the
 * activity's field. It attaches a TextWatcher to each of the three EditTexts that forwards
 * onTextChanged to the matching handler, and sets a click listener on the save button. Views and
 * watchers are kept in fields so unbind can detach exactly what was attached and clear the
 * activity's references.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Kept with its watcher so unbind can remove that same TextWatcher instance from the
   * current-password view; the other view and watcher pairs serve the new and repeat fields the
   * same way.
   */
  private View view2131296417;

  private TextWatcher view2131296417TextWatcher;

  private View view2131296423;

  private TextWatcher view2131296423TextWatcher;

  private View view2131296426;

  private TextWatcher view2131296426TextWatcher;

  /**
   * The save button, kept so unbind can clear its click listener.
   */
  private View view2131296354;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails when the id is missing. The quoted text names the field and
    // handler for that failure's message, and the cast also checks the view's type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_current, "field 'currentEt' and method 'currentChanged'");
    target.currentEt = Utils.castView(view, R.id.et_current, "field 'currentEt'", EditText.class);
    view2131296417 = view;
    // Only onTextChanged forwards, passing text, start, before and count through;
    // beforeTextChanged and afterTextChanged are left empty.
    view2131296417TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.currentChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296417TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new, "field 'newEt' and method 'newChanged'");
    target.newEt = Utils.castView(view, R.id.et_new, "field 'newEt'", EditText.class);
    view2131296423 = view;
    view2131296423TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.newChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296423TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_repeat, "field 'repeatEt' and method 'repeatChanged'");
    target.repeatEt = Utils.castView(view, R.id.et_repeat, "field 'repeatEt'", EditText.class);
    view2131296426 = view;
    view2131296426TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.repeatChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296426TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'saveButtonClicked'");
    target.saveBtn = Utils.castView(view, R.id.btn_save, "field 'saveBtn'", Button.class);
    view2131296354 = view;
    // DebouncingOnClickListener filters rapidly repeated clicks before doClick calls
    // saveButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Each stored TextWatcher is
    // then removed from its EditText and the click listener is cleared.
    target.toolbar = null;
    target.currentEt = null;
    target.newEt = null;
    target.repeatEt = null;
    target.saveBtn = null;

    ((TextView) view2131296417).removeTextChangedListener(view2131296417TextWatcher);
    view2131296417TextWatcher = null;
    view2131296417 = null;
    ((TextView) view2131296423).removeTextChangedListener(view2131296423TextWatcher);
    view2131296423TextWatcher = null;
    view2131296423 = null;
    ((TextView) view2131296426).removeTextChangedListener(view2131296426TextWatcher);
    view2131296426TextWatcher = null;
    view2131296426 = null;

    // With the listener cleared, the button can no longer call saveButtonClicked on the unbound
    // activity.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
