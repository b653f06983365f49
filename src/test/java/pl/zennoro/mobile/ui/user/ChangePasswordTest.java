/*
 * Robolectric tests of the change-password screen, each starting from a member logged in to club 1
 * with the screen already open. type fills the three fields, and waitForDialog polls until the
 * latest dialog is a MaterialDialog showing the expected text. The tests check the outcome both on
 * screen and in the StubServer's stored member record, and the first one logs in again with the
 * new password.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.text;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J17: the member's password changes; the form sends only a filled, repeated new password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private StubServer server;
    private SelectedClub club;
    /**
     * Opened in setUp after the login, so every test starts from an active account.
     */
    private ChangePasswordActivity screen;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        ChangePasswordActivity.start(TestApp.anActivity(), club);
        screen = TestApp.follow(ChangePasswordActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * The save button's state follows these setText calls directly, as the last test checks right
     * after each one.
     */
    private void type(String current, String newPassword, String repeat) {
        ((EditText) screen.findViewById(R.id.et_current)).setText(current);
        ((EditText) screen.findViewById(R.id.et_new)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.et_repeat)).setText(repeat);
    }

    /** Waits for the app's dialog with this text, after its progress dialog. */
    private static void waitForDialog(String expected) {
        // getLatestDialog is read again on each poll, so the check moves past the progress dialog
        // once a later dialog replaces it.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().isShown()
                && text(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView()).equals(expected));
    }

    @Test
    public void thePasswordChangesAndTheNextLoginNeedsTheNewOne() {
        type("secret1", "newPass9", "newPass9");
        TestApp.click(screen.findViewById(R.id.btn_save));
        waitForDialog(screen.getString(R.string.common_change_password_success));
        // member returns the stored record, whose Password field now holds the new value.
        assertEquals("newPass9", server.member("anna@example.com").get("Password").getAsString());

        // Logging in with the new password leaves the account active.
        TestApp.logIn(club, "anna@example.com", "newPass9");
        assertTrue(TestApp.component().getAccountStorage().isAccountActive());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheMappedError() {
        type("secret2", "newPass9", "newPass9");
        TestApp.click(screen.findViewById(R.id.btn_save));
        waitForDialog(screen.getString(R.string.common_error_invalid_password));
        // A rejected change leaves the stored password as it was.
        assertEquals("secret1", server.member("anna@example.com").get("Password").getAsString());
    }

    @Test
    public void saveIsOnOnlyWhenEveryFieldIsFilledAndTheNewPasswordIsRepeated() {
        // With all fields empty, save starts off.
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        type("secret1", "newPass9", "newPass8");
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        // A trailing space in the repeat still enables save, so the new password and its repeat
        // are compared after trimming.
        type("secret1", "newPass9", "newPass9 ");
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());
        // A current password of only spaces counts as empty, which keeps save off.
        type("  ", "newPass9", "newPass9");
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
    }
}
