/*
 * Connects and disconnects Facebook for anna in club 1. Each action is a preference click on
 * FacebookActivity, reached through facebookScreen. Afterwards the app starts
 * SocialNetworksActivity again, which followStatus waits for and checks by its status text. The
 * server's member record tells whether a FacebookToken is stored.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Dialog;

import androidx.preference.PreferenceFragmentCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity;
import pl.zennoro.mobile.ui.user.activity.SocialNetworksActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J20: Facebook connects to the member's account and disconnects again. */
@RunWith(RobolectricTestRunner.class)
public class SocialNetworksTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        TestApp.logIn(TestApp.pickClub(1), "anna@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private static SocialNetworksActivity followStatus(String status) {
        // The connect or disconnect ends asynchronously, so this waits until an activity start is
        // queued before following it.
        TestApp.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SocialNetworksActivity screen = TestApp.follow(SocialNetworksActivity.class);
        assertEquals(status, text(screen.findViewById(R.id.tv_fb_status)));
        // Callers take their next step on the returned screen.
        return screen;
    }

    private static PreferenceFragmentCompat facebookScreen(SocialNetworksActivity from) {
        TestApp.click(from.findViewById(R.id.fb_layout));
        FacebookActivity facebook = TestApp.follow(FacebookActivity.class);
        // Both Facebook actions are preferences in this fragment.
        return (PreferenceFragmentCompat) facebook.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void connectingMakesTheStatusConnectedAndDisconnectingUndoesIt() {
        SocialNetworksActivity.start(TestApp.anActivity());
        SocialNetworksActivity screen = TestApp.follow(SocialNetworksActivity.class);
        assertEquals("Not connected", text(screen.findViewById(R.id.tv_fb_status)));

        facebookScreen(screen).findPreference("pref_key_facebook_connect").performClick();
        screen = followStatus("Connected");
        // Connecting stores a FacebookToken on the server's member record, and disconnecting
        // removes it.
        assertTrue(server.member("anna@example.com").has("FacebookToken"));

        facebookScreen(screen).findPreference("pref_key_facebook_disconnect").performClick();
        followStatus("Not connected");
        assertFalse(server.member("anna@example.com").has("FacebookToken"));
    }

    @Test
    public void aFailedDisconnectEndsTheProgressAndSaysSo() {
        SocialNetworksActivity.start(TestApp.anActivity());
        facebookScreen(TestApp.follow(SocialNetworksActivity.class)).findPreference("pref_key_facebook_connect").performClick();
        SocialNetworksActivity screen = followStatus("Connected");
        // disconnected on another device in the meantime
        server.member("anna@example.com").remove("FacebookToken");

        // The disconnect now meets a member with no token and fails.
        facebookScreen(screen).findPreference("pref_key_facebook_disconnect").performClick();
        // Waits until the latest dialog is a MaterialDialog whose content view exists and reads
        // common_error; the null check covers a dialog with no content view yet.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                && screen.getString(R.string.common_error).equals(text(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView())));
        // Every dialog ever shown is counted if still showing, so a progress dialog left open
        // would make this 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }
}
