/*
 * Checks the settings screens, each a PreferenceFragmentCompat in fragment_container. The tests
 * cover opening settings from the You tab and then each entry's screen, the account category
 * without an account, and a notification switch kept across a closed and reopened screen. setUp
 * starts the server and picks club 1 without logging in, so only the test that needs an account
 * signs in.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationsSettingsActivity;
import pl.zennoro.mobile.ui.user.activity.SettingsActivity;
import pl.zennoro.mobile.ui.user.activity.SocialNetworksActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J16 and J18: settings lead to their screens; notification preferences are kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StubServer server;
    private SelectedClub club;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        club = TestApp.pickClub(1);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Casts whatever fragment sits in fragment_container, so a screen holding another fragment
     * type throws ClassCastException here.
     */
    private static PreferenceFragmentCompat preferences(AppCompatActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void settingsOpenFromTheYouTabAndEachEntryOpensItsScreen() {
        TestApp.logIn(club, "anna@example.com", "secret1");
        HomeActivity.start(TestApp.anActivity(), club);
        TestApp.click(TestApp.tab(TestApp.follow(HomeActivity.class), YouFragment.class).findViewById(R.id.btn_settings));
        PreferenceFragmentCompat settings = preferences(TestApp.follow(SettingsActivity.class));

        // Each entry is clicked on the same settings fragment, and the screen it starts is
        // followed before the next click.
        settings.findPreference("pref_key_change_password").performClick();
        assertNotNull(TestApp.follow(ChangePasswordActivity.class));
        settings.findPreference("pref_key_social_networks").performClick();
        assertNotNull(TestApp.follow(SocialNetworksActivity.class));
        settings.findPreference("pref_key_notifications").performClick();
        assertNotNull(TestApp.follow(NotificationsSettingsActivity.class));
    }

    @Test
    public void withoutAnAccountTheAccountCategoryIsHidden() {
        SettingsActivity.start(TestApp.anActivity(), club);
        // This test never logs in, so the preference keyed pref_key_settings is absent from the
        // tree and findPreference gives null.
        assertNull(preferences(TestApp.follow(SettingsActivity.class)).findPreference("pref_key_settings"));
    }

    @Test
    public void aSwitchedNotificationPreferenceIsKeptWhenTheScreenReopens() {
        // The first screen is built directly and run to resumed by setup, so it can be ended below
        // with pause, stop and destroy.
        ActivityController<NotificationsSettingsActivity> first =
                Robolectric.buildActivity(NotificationsSettingsActivity.class).setup();
        SwitchPreferenceCompat clubInfo = preferences(first.get()).findPreference("pref_key_notify_club_info");
        // The club info switch starts checked, and one click turns it off.
        assertTrue(clubInfo.isChecked());
        clubInfo.performClick();
        first.pause().stop().destroy();

        NotificationsSettingsActivity.start(TestApp.anActivity());
        NotificationsSettingsActivity again = TestApp.follow(NotificationsSettingsActivity.class);
        // Reopened through a normal start, the clicked switch reads off while the untouched
        // friends switch still reads on, so only the clicked preference changed.
        assertFalse(((SwitchPreferenceCompat) preferences(again).findPreference("pref_key_notify_club_info")).isChecked());
        assertTrue(((SwitchPreferenceCompat) preferences(again).findPreference("pref_key_notify_friends")).isChecked());
    }
}
