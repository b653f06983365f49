/*
 * Covers logging in to a club through the client zone screen, with the stub server started and
 * stopped around each test. Login is reached from Home's You tab as a started-for-result activity.
 * A successful login stores the member, marks the account active, and makes Home restart into its
 * logged-in state. Further tests cover the regulations and terms links in the agreement text, and
 * the agreement flags sent with each login. They also cover a member with no account at the chosen
 * club, and the errors shown for empty fields and a wrong password.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import android.webkit.WebView;
import android.widget.TextView;


import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.requests.LoginRequest;
import pl.zennoro.mobile.ui.WebViewActivity;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.club.activity.RegulationsActivity;
import pl.zennoro.mobile.ui.dialog.BasicAuthUtils;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J5: a member logs in to their club from Home; the form's links and agreements. */
@RunWith(RobolectricTestRunner.class)
public class ClientZoneTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Builds Home from the intent that start recorded and keeps the controller, so the test can
     * later drive Home's lifecycle.
     */
    private ActivityController<HomeActivity> openHome(SelectedClub club) {
        HomeActivity.start(TestApp.anActivity(), club);
        return Robolectric.buildActivity(HomeActivity.class, TestApp.nextStarted()).setup();
    }

    /**
     * Clicks login on the You tab and returns the request Home made for a result, holding both the
     * intent and the request code.
     */
    private ShadowActivity.IntentForResult loginFromYouTab(HomeActivity home) {
        TestApp.click(TestApp.tab(home, YouFragment.class).findViewById(R.id.btn_login));
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void loginStoresTheMemberAndHomeShowsThemLoggedIn() {
        ActivityController<HomeActivity> controller = openHome(TestApp.pickClub(1));
        HomeActivity home = controller.get();
        assertFalse(TestApp.tab(home, YouFragment.class).findViewById(R.id.btn_profile).isShown());
        ShadowActivity.IntentForResult login = loginFromYouTab(home);
        // Home starts the zone under REQUEST_LOGIN, the request code its result comes back with.
        assertEquals(ClientZoneActivity.REQUEST_LOGIN, login.requestCode);
        // The zone is built from the recorded intent, so it receives the club chosen on Home and
        // shows that club's name as its title.
        ClientZoneActivity zone = Robolectric.buildActivity(ClientZoneActivity.class, login.intent).setup().get();
        assertEquals("Riverside Fitness", text(zone.findViewById(R.id.tv_title)));

        TestApp.fillLogin(zone, "anna@example.com", "secret1", true);
        // Login completes asynchronously, so the test waits for the zone to finish.
        TestApp.waitUntil(zone::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(zone).getResultCode());
        MemberProfile member = TestApp.component().getAccountStorage().getAccount();
        assertEquals("Anna Nowak", member.getFullName());
        assertEquals("anna@example.com", member.getEmail());
        assertEquals(1, member.getSelectedAccount().companyId);
        // The stored user token must match a session the stub server reports as logged in.
        assertTrue(server.isLoggedIn(member.getSelectedAccount().userToken));
        assertTrue(TestApp.component().getAccountStorage().isAccountActive());

        // Stopping and restarting Home makes it finish and start a fresh HomeActivity, which the
        // test follows.
        controller.pause().stop().restart();
        assertTrue(home.isFinishing());
        HomeActivity again = TestApp.follow(HomeActivity.class);
        // The fresh Home's club tab has one staff list, and the You tab shows the member's name
        // with the login button now reading logout.
        assertEquals(1, findAll(TestApp.tab(again, ClubFragment.class), R.id.list_staff).size());
        assertEquals("Anna Nowak", text(TestApp.tab(again, YouFragment.class).findViewById(R.id.tv_user_name)));
        assertEquals(again.getString(R.string.common_logout), text(TestApp.tab(again, YouFragment.class).findViewById(R.id.btn_login)));
    }

    /**
     * Finds the clickable span that covers the first character of the given phrase in the
     * agreement text and fires it, as a tap on that link would.
     */
    private static void clickLink(View acceptView, String item) {
        TextView text = acceptView.findViewById(R.id.txt_regulations);
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(item);
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void regulationsAndTermsLinksOpenTheirPages() {
        ClientZoneActivity.start(TestApp.anActivity(), TestApp.pickClub(1));
        ClientZoneActivity zone = TestApp.follow(ClientZoneActivity.class);
        View accept = zone.findViewById(R.id.view_accept_regulations);

        clickLink(accept, "regulations");
        Intent link = TestApp.nextStarted();
        // Resolving the intent through the package manager checks that the manifest routes it to
        // RegulationsActivity.
        ResolveInfo target = zone.getPackageManager().resolveActivity(link, 0);
        assertEquals(RegulationsActivity.class.getName(), target.activityInfo.name);
        RegulationsActivity regulations = Robolectric.buildActivity(RegulationsActivity.class, link).setup().get();
        WebView page = regulations.findViewById(R.id.web_view);
        // The page loads asynchronously, so the test waits for a URL before comparing.
        TestApp.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The regulations URL is the server's base URL with its /api/ segment replaced by
        // /regulations.
        assertEquals(server.baseUrl().replace("/api/", "/regulations"), shadowOf(page).getLastLoadedUrl());

        clickLink(accept, "terms of service");
        // The terms link opens the generic WebViewActivity with a fixed URL that does not derive
        // from the server's base URL.
        WebViewActivity terms = TestApp.follow(WebViewActivity.class);
        assertEquals("https://mobile-api.gymportal.example/terms",
                shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void agreementsFollowTheCheckboxesAndTheFirstLoginIsMarked() {
        SelectedClub club = TestApp.pickClub(1);
        ClientZoneActivity.start(TestApp.anActivity(), club);
        ClientZoneActivity zone = TestApp.follow(ClientZoneActivity.class);
        // Only the offers checkbox is ticked here, and the first login's body then reports the
        // marketing agreement as true.
        zone.findViewById(R.id.view_accept_offers).findViewById(R.id.cb_regulations).performClick();
        TestApp.fillLogin(zone, "anna@example.com", "secret1", true);
        TestApp.waitUntil(zone::isFinishing);
        // A second login through the helper adds the record compared below: no marketing agreement
        // and not an initial login.
        TestApp.logIn(club, "anna@example.com", "secret1");

        // The server keeps each login's agreement fields in order, so index 0 is the form login
        // and index 1 the helper's.
        JsonObject first = server.loginAgreements().get(0);
        assertTrue(first.get("AgreementDataProcessing").getAsBoolean());
        assertTrue(first.get("AgreementMarketing").getAsBoolean());
        assertTrue(first.get("InitialLogin").getAsBoolean());
        JsonObject second = server.loginAgreements().get(1);
        assertFalse(second.get("AgreementMarketing").getAsBoolean());
        assertFalse(second.get("InitialLogin").getAsBoolean());
        // Pins the exact Authorization value buildBasicAuth produces for these credentials.
        assertEquals("Basic YW5uYUBleGFtcGxlLmNvbTpzZWNyZXQx",
                BasicAuthUtils.buildBasicAuth("anna@example.com", "secret1"));
    }

    @Test
    public void memberOfAnotherClubIsNotLoggedInHere() {
        // These credentials belong to a member of another club, so logging in at club 2 stores an
        // account with no selected club.
        SelectedClub oak = TestApp.pickClub(2);
        ClientZoneActivity.start(TestApp.anActivity(), oak);
        ClientZoneActivity zone = TestApp.follow(ClientZoneActivity.class);

        TestApp.fillLogin(zone, "piotr@example.com", "pass2", true);
        // The test waits on hasAccount rather than on the zone finishing.
        TestApp.waitUntil(() -> TestApp.component().getAccountStorage().hasAccount());

        MemberProfile member = TestApp.component().getAccountStorage().getAccount();
        assertNull(member.getSelectedAccount());
        assertFalse(TestApp.component().getAccountStorage().isAccountActive());
        // The member-info request the app made there carries no token; it is refused in the error shape.
        Throwable refused = TestApp.component().getUserApi().getMemberInfo(2,
                new LoginRequest(member.getUserTokenByCompanyId(2), 2)).materialize().toBlocking().first().getThrowable();
        // The materialized notification carries the refusal as its throwable, which must map to
        // the user-token-not-found message.
        assertEquals(R.string.common_error_user_token_not_found, ErrorMessages.getErrorMessageResId(refused));
    }

    @Test
    public void wrongPasswordShowsTheMappedErrorAndEmptyFieldsAreRefused() {
        ClientZoneActivity.start(TestApp.anActivity(), TestApp.pickClub(1));
        ClientZoneActivity zone = TestApp.follow(ClientZoneActivity.class);

        // With both fields empty, each field shows its own validation error.
        TestApp.fillLogin(zone, "", "", true);
        assertEquals(zone.getString(R.string.common_invalid_login),
                ((TextInputLayout) zone.findViewById(R.id.layout_login)).getError());
        assertEquals(zone.getString(R.string.common_invalid_password),
                ((TextInputLayout) zone.findViewById(R.id.layout_password)).getError());

        TestApp.fillLogin(zone, "anna@example.com", "wrong", false);
        // The wrong password must produce a MaterialDialog with the client-zone login error, and
        // the test waits until a dialog with that text is the latest shown.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && text(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView())
                .equals(zone.getString(R.string.common_error_login_to_client_zone)));
        // A failed login stores no account and leaves the zone open.
        assertFalse(TestApp.component().getAccountStorage().hasAccount());
        assertFalse(zone.isFinishing());
    }
}
