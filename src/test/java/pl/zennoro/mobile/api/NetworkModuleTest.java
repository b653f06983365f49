/*
 * Checks the headers added to requests made through ClubApi, using a stub server that records the
 * last request's headers. setUp starts the server and tearDown stops it. headersOfARequest makes
 * one blocking getClubs call before reading those headers, so it must run after the state the test
 * wants reflected: a stored member, a push token, or connectivity. The tests cover anonymous
 * calls, a stored member with and without a selected club, the one-time push-token-changed flag,
 * and the refusal when no network is active.
 */
package pl.zennoro.mobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.orhanobut.hawk.Hawk;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** The headers NetworkModule adds to every request, and its offline refusal. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    private StubServer server;
    private ClubApi api;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        api = TestApp.component().getClubApi();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Blocking on the first emission makes the request complete before the headers are read;
     * without it, lastHeaders could belong to an earlier call.
     */
    private Map<String, String> headersOfARequest() {
        api.getClubs().toBlocking().first();
        return server.lastHeaders();
    }

    @Test
    public void anonymousRequestCarriesTheCommonHeadersOnly() {
        Map<String, String> headers = headersOfARequest();

        // The language header follows the JVM default locale, so the expected value is computed
        // rather than fixed.
        assertEquals(java.util.Locale.getDefault().getLanguage(), headers.get("accept-language"));
        assertEquals("android", headers.get("platform"));
        assertEquals("YOUR_APPLICATION_ID", headers.get("application_id"));
        assertNull(headers.get("app_token"));
        assertNull(headers.get("user_token"));
        assertNull(headers.get("gcm_device_token"));
    }

    @Test
    public void storedMemberSendsAppTokenAndTheSelectedClubsUserToken() {
        // Storing a member with club 1 and a user token is what makes the app token and the user
        // token appear.
        MemberProfile member = TestApp.storeMember(new SelectedClub(1, "Riverside Fitness", "", ""), "user-token-1");

        Map<String, String> headers = headersOfARequest();
        assertEquals("app-token-anna", headers.get("app_token"));
        assertEquals("user-token-1", headers.get("user_token"));

        // Clearing the selection and saving the account again drops the user token but keeps the
        // app token, so the app token goes with the account and not with the chosen club.
        member.clearSelection();
        TestApp.component().getAccountStorage().saveAccount(member);
        headers = headersOfARequest();
        assertEquals("app-token-anna", headers.get("app_token"));
        assertNull(headers.get("user_token"));
    }

    @Test
    public void changedPushTokenIsFlaggedOnce() {
        // Writes the token and its changed flag straight into Hawk under the keys that
        // PushMessagingServiceTest shows the push service writing.
        Hawk.put("fcm-token", "device-1");
        Hawk.put("fcm-token-changed", true);

        Map<String, String> first = headersOfARequest();
        assertEquals("device-1", first.get("gcm_device_token"));
        assertEquals("true", first.get("gcm_token_changed"));

        // The second request still sends the device token but not the changed flag, so the flag is
        // cleared once it has been sent.
        Map<String, String> second = headersOfARequest();
        assertEquals("device-1", second.get("gcm_device_token"));
        assertFalse(second.containsKey("gcm_token_changed"));
    }

    @Test
    public void offlineRequestFailsWithTheNoNetworkMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network info makes the device look offline, and the call then fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        try {
            api.getClubs().toBlocking().first();
            fail("expected the request to fail");
        } catch (RuntimeException e) {
            // The blocking call wraps the failure in a RuntimeException, so the cause is what
            // ErrorMessages must map to the no-network message.
            assertEquals(R.string.common_error_no_network, ErrorMessages.getErrorMessageResId(e.getCause()));
        }
    }
}
