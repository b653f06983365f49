/*
 * ButterKnife binding for ProfileFragment. The constructor finds each required view under the
 * root, assigns it to the matching fragment field, and attaches a debouncing click listener to the
 * photo image that calls selectPhoto. unbind nulls every bound field and removes that listener.
 * The binding keeps its own reference to the clicked view, so it can still remove the listener
 * after the fragment's field is cleared.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.ez.myFitnessPlace.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View selectPhotoView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", EditText.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailTv'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'phoneLayout'", TextInputLayout.class);
    // The photo view is looked up once and serves both as the selectPhotoIv field and as the click
    // target, which is why the error message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'selectPhotoIv' and method 'selectPhoto'");
    target.selectPhotoIv = Utils.castView(view, R.id.iv_select_photo, "field 'selectPhotoIv'", ImageView.class);
    selectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPhoto(v);
      }
    });
    target.profileIv = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profileIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw.
    this.target = null;

    target.nameTv = null;
    target.emailTv = null;
    target.phoneTv = null;
    target.phoneLayout = null;
    target.selectPhotoIv = null;
    target.profileIv = null;

    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
  }
}
