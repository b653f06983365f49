/*
 * Profile screen that shows the stored member's name, email, phone and avatar, and lets the user
 * replace or delete the avatar. The account is read from AccountStorage and the club from the
 * fragment arguments in onCreate, before the views are bound. A new picture arrives through
 * onActivityResult from the gallery or camera; it is scaled and shown, then after a short delay
 * JPEG-compressed, Base64-encoded and sent to UserApi.editUser. The server reply's first value
 * becomes the new avatar source, the account is saved back and the views are rebound. Avatar data
 * is sent in the profile's address field, and the displayed avatar source sits in its city field.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.zennoro.mobile.requests.PhotoRequest;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.dialog.BitmapUtils;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import rx.android.schedulers.AndroidSchedulers;

public class ProfileFragment extends SubscriptionFragment {
    /**
     * Argument key for the SelectedClub that newInstance writes and onCreate reads; onCreate calls
     * getArguments without a null check, so the fragment should be created through newInstance.
     */
    private static final String SELECTED_CLUB_KEY = "selected_club";

    /**
     * Request codes that tell apart the gallery pick, the camera capture and the camera permission
     * request in the result callbacks.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    final static int REQUEST_CAPTURE_IMAGE = 2;
    final static int REQUEST_CAMERA_PERMISSION = 3;

    private Dialog photoDialog;
    private SelectedClub selectedClub;

    @BindView(R.id.tv_name)
    EditText nameTv;
    @BindView(R.id.tv_email)
    EditText emailTv;
    @BindView(R.id.tv_phone)
    EditText phoneTv;
    @BindView(R.id.layout_phone)
    TextInputLayout phoneLayout;
    @BindView(R.id.iv_select_photo)
    ImageView selectPhotoIv;
    @BindView(R.id.iv_profile)
    ImageView profileIv;

    @Inject
    UserApi userRepository;

    @Inject
    AccountStorage profileManager;

    /**
     * Working copy of the stored account; updateProfile replaces it with the server's version and
     * writes it back to storage.
     */
    MemberProfile profile;

    /**
     * The last picked or captured picture after scaling, kept so the delayed upload can read it.
     */
    Bitmap selectedPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().injectProfileFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are set before initViews runs, because bindProfile and updateProfile read
        // profile and selectedClub.
        selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
        profile = profileManager.getAccount();
    }

    @Override
    protected void initViews(@NonNull View view) {
        bindProfile();
    }

    /**
     * Fills the views from profile. The avatar is loaded from the profile's city value when
     * hasAvatar holds, and from the built-in ic_avatar drawable otherwise. Called again after each
     * successful update to refresh the screen.
     */
    private void bindProfile() {
        nameTv.setText(profile.getFullName());
        emailTv.setText(profile.getEmail());
        String phone = profile.getPhone();
        // A null or empty phone hides the whole phone field instead of showing a blank one.
        if (!TextUtils.isEmpty(phone)) {
            phoneTv.setText(phone);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
        (hasAvatar() ?
                Glide.with(getActivity()).load(profile.getCity()) :
                Glide.with(getActivity()).load(Integer.valueOf(R.drawable.ic_avatar))).into(profileIv);


    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and binds ButterKnife here, then calls initViews, so the fields
        // are bound before bindProfile uses them.
        View view = inflater.inflate(this.getLayoutId(), null, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void dismissPhotoDialog() {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
    }

    private boolean hasAvatar() {
        // Null and the empty string both mean there is no avatar.
        return profile.getCity() != null && !profile.getCity().equals("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // The gallery hands back a content Uri; the camera, given no output target, a small bitmap
        // in the "data" extra. A result with neither is ignored.
        if ((requestCode == REQUEST_PICK_IMAGE || requestCode == REQUEST_CAPTURE_IMAGE) &&
                resultCode == Activity.RESULT_OK && result != null
                && (result.getData() != null || result.hasExtra("data"))) {
            // For a camera result the stream is null, which try-with-resources skips when closing,
            // and the bitmap is taken from the "data" extra; a gallery stream is decoded and then
            // closed when the block ends.
            try (InputStream inputStream = result.getData() == null ? null
                    : getActivity().getContentResolver().openInputStream(result.getData())) {
                selectedPhoto = inputStream == null
                        ? result.getParcelableExtra("data") : BitmapFactory.decodeStream(inputStream);
                selectedPhoto = BitmapUtils.scaleDown(selectedPhoto);
                profileIv.setImageBitmap(selectedPhoto);
                // The upload runs 250 ms later through the fragment's view, after the new bitmap
                // is already shown in profileIv; getView must still be non-null at this point.
                getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        encodeAndUploadPhoto();
                    }
                }, 250);

            } catch (IOException e) {
                showError(e);
            }
        }
    }

    public void encodeAndUploadPhoto() {
        if (selectedPhoto != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the maximum JPEG quality; flag 0 is Base64.DEFAULT, which inserts
            // line breaks into the encoded text.
            selectedPhoto.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            updateAvatar(Base64.encodeToString(byteArray, 0));
        }
    }

    private void updateAvatar(String encodedAvatar) {
        // The encoded picture, or "" for a deletion, is stored in the address field, which
        // updateProfile sends as the PhotoRequest body.
        profile.setAddress(encodedAvatar);
        updateProfile();

    }

    @OnClick(R.id.iv_select_photo)
    public void selectPhoto(View view) {
        Builder builder = new Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_profile_picture, null);
        dialogView.findViewById(R.id.layoutGallery).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                dismissPhotoDialog();
            }
        });
        dialogView.findViewById(R.id.layoutCamera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission the request is made and the camera opens later
                // from onRequestPermissionsResult; the dialog is dismissed in both cases.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    dispatchCameraIntent();
                }
                dismissPhotoDialog();
            }
        });
        // Prevents users from deleting non existant photos;
        if (hasAvatar()) {
            View delete_photo = dialogView.findViewById(R.id.layoutDeletePhoto);
            delete_photo.setVisibility(View.VISIBLE);
            delete_photo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPhotoDialog();
                    // A deletion sends an empty string through the same update path as an upload.
                    updateAvatar("");
                }
            });
        }
        builder.setView(dialogView);
        builder.setCancelable(true);
        photoDialog = builder.create();
        photoDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denied or cancelled request, which leaves grantResults empty, does nothing.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchCameraIntent();
        }
    }

    private void dispatchCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent is started only if some activity can handle it; otherwise the tap has
        // no further effect.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
        }
    }

    private void updateProfile() {
        showProgress(getActivity().getString(R.string.common_progress_update_profile));
        PhotoRequest request = new PhotoRequest(profile.getAddress());
        // selectedClub must be non-null here; its clubId selects the club whose user record is
        // edited.
        userRepository.editUser(selectedClub.clubId, request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                    // Expects at least one element in response.values; element 0 becomes the
                    // displayed avatar source.
                    profile = profile.copyWithCity(response.values[0]);
                    // The updated profile is saved before the views are rebound, so the stored
                    // account and the screen agree.
                    profileManager.saveAccount(profile);
                    bindProfile();
                    dismissProgress();
                    showUpdateSuccess();
                }, throwable -> {
                    showError(throwable);
                });
    }

    protected void showUpdateSuccess() {
        FragmentActivity context = getActivity();
        // Skips the dialog when the fragment is no longer attached to an activity.
        if (context != null) {
            DialogUtils.buildDialog(context, getActivity().getString(R.string.common_update_profile_success)).show();
        }
    }

    public static ProfileFragment newInstance(SelectedClub club) {
        Bundle args = new Bundle();
        args.putParcelable(SELECTED_CLUB_KEY, club);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
