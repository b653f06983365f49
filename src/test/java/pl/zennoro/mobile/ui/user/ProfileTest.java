/*
 * Exercises the profile photo for anna in club 1 against the stub server. pickPicture feeds a
 * generated JPEG through the gallery path, and the camera test returns a bitmap in the result's
 * extras. One test ends the session on the server first, so the upload is refused. Results are
 * read from the server's ProfilePhotoUrl, the stored account and the MaterialDialog the app shows,
 * which waitForDialog matches by text.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.user.activity.ProfileActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J15: a picture from the gallery becomes the member's photo; deleting it clears it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StubServer server;
    private SelectedClub club;
    private ProfileActivity profile;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        ProfileActivity.start(TestApp.anActivity(), club);
        profile = TestApp.follow(ProfileActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Reads the stub server's copy of the member; an empty string means no photo, as the delete
     * and refused-upload tests expect.
     */
    private String photoUrl() {
        return server.member("anna@example.com").get("ProfilePhotoUrl").getAsString();
    }

    /** Opens the photo dialog and picks a 40x30 picture from the gallery. */
    private void pickPicture() {
        TestApp.click(profile.findViewById(R.id.iv_select_photo));
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutGallery).performClick();
        // The gallery entry must start an activity for result; its intent is kept so the test can
        // answer it below.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40x30 JPEG at quality 90 is registered for the content Uri, so the app gets
        // actual image bytes when it opens the picked Uri.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        // Answers the pick with RESULT_OK and the Uri as data; idleFor then runs 300 ms of
        // main-looper work the result starts.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Waits for the app's dialog with this text, after its progress dialog. */
    private static void waitForDialog(String expected) {
        // getLatestDialog is the last dialog created, so the check repeats until that is a
        // MaterialDialog whose shown content reads the expected text, which lets the progress
        // dialog come and go first.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().isShown()
                && text(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView()).equals(expected));
    }

    @Test
    public void aChosenPictureBecomesThePhotoAndDeletingItClearsIt() {
        TestApp.click(profile.findViewById(R.id.iv_select_photo));
        // With no photo yet the delete entry is hidden; the dialog is dismissed so pickPicture
        // opens a fresh one.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layoutDeletePhoto).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        pickPicture();
        waitForDialog(profile.getString(R.string.common_update_profile_success));
        String url = photoUrl();
        // The first upload is stored as 1.jpg, and the app keeps the same URL in the stored
        // account, read here through getCity.
        assertTrue(url.endsWith("/photos/1.jpg"));
        assertEquals(url, TestApp.component().getAccountStorage().getAccount().getCity());

        HomeActivity.start(TestApp.anActivity(), club);
        ImageView photo = TestApp.tab(TestApp.follow(HomeActivity.class), YouFragment.class).findViewById(R.id.iv_profile);
        // Glide clears the layout's placeholder when the load starts and shows the photo once it loaded.
        TestApp.waitUntil(() -> photo.getDrawable() != null);

        // The success dialog from the upload is still showing and is closed before the photo
        // dialog opens again.
        ShadowDialog.getLatestDialog().dismiss();
        TestApp.click(profile.findViewById(R.id.iv_select_photo));
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.layoutDeletePhoto);
        // Once a photo exists the delete entry shows; clicking it must empty both the server's URL
        // and the stored value.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        TestApp.waitUntil(() -> photoUrl().isEmpty());
        TestApp.waitUntil(() -> TestApp.component().getAccountStorage().getAccount().getCity().isEmpty());
    }

    @Test
    public void aRefusedUploadShowsTheMappedErrorOnce() {
        // Ends the session on the server through the app's own UserApi, blocking for the first
        // result, so the following upload is refused for authorisation.
        TestApp.component().getUserApi().logout(club.clubId).toBlocking().first();
        pickPicture();
        waitForDialog(profile.getString(R.string.common_error_token_authorization_failed));
        // Exactly one MaterialDialog is still showing, the mapped error, and the photo URL stays
        // empty.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog && d.isShowing()).count());
        assertEquals("", photoUrl());
    }

    @Test
    public void aPhotoTakenWithTheCameraBecomesThePhoto() {
        // Grants the camera permission and registers an activity for ACTION_IMAGE_CAPTURE, so a
        // query for a camera app finds one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        TestApp.click(profile.findViewById(R.id.iv_select_photo));
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutCamera).performClick();
        Intent capture = shadowOf(profile).getNextStartedActivityForResult().intent;
        // with no output target the camera hands back a small picture in the result's extras
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForDialog(profile.getString(R.string.common_update_profile_success));
        // Only the extension is checked here, not the full path as in the gallery test.
        assertTrue(photoUrl().endsWith(".jpg"));
    }
}
