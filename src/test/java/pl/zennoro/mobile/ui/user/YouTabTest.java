/*
 * Checks the You tab of HomeActivity for anna signed in to club 1. The tab shows her name, and its
 * buttons and the home menu lead to the profile, settings, notifications and club list. Its login
 * button logs her out. setUp opens the home screen and keeps the tab's view in you for both tests.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.content.Intent;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationsActivity;
import pl.zennoro.mobile.ui.user.activity.ProfileActivity;
import pl.zennoro.mobile.ui.user.activity.SettingsActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J13 and J14: the You tab shows the member, leads to their entries, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class YouTabTest {

    private StubServer server;
    private HomeActivity home;
    private View you;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        SelectedClub club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        HomeActivity.start(TestApp.anActivity(), club);
        home = TestApp.follow(HomeActivity.class);
        you = TestApp.tab(home, YouFragment.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void showsTheMemberAndOpensTheirEntries() {
        assertEquals("Anna Nowak", text(you.findViewById(R.id.tv_user_name)));
        assertEquals(View.GONE, you.findViewById(R.id.tv_not_logged_in).getVisibility());

        TestApp.click(you.findViewById(R.id.btn_profile));
        ProfileActivity profile = TestApp.follow(ProfileActivity.class);
        assertEquals("anna@example.com", text(profile.findViewById(R.id.tv_email)));
        TestApp.click(you.findViewById(R.id.btn_settings));
        assertNotNull(TestApp.follow(SettingsActivity.class));
        // Notifications are reached from the home screen's menu, not from the tab.
        shadowOf(home).clickMenuItem(R.id.action_notifications);
        assertNotNull(TestApp.follow(NotificationsActivity.class));
        TestApp.click(you.findViewById(R.id.btn_change_club));
        TestApp.follow(ClubListActivity.class);
    }

    @Test
    public void logoutRemovesTheClubsAccountAndReturnsToTheClubList() {
        // The token is read before logout, because afterwards the stored account no longer holds
        // one for club 1 and the server check needs it.
        String token = TestApp.component().getAccountStorage().getAccount().getSelectedAccount().userToken;

        // With a member signed in, this button logs out.
        TestApp.click(you.findViewById(R.id.btn_login));

        TestApp.waitUntil(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent list = TestApp.nextStarted();
        assertEquals(ClubListActivity.class.getName(), list.getComponent().getClassName());
        // A bit test on the flags: FLAG_ACTIVITY_CLEAR_TASK is 0x8000, so flags 0x10008000 pass
        // and 0x10000000 fail.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(server.isLoggedIn(token));
        MemberProfile member = TestApp.component().getAccountStorage().getAccount();
        // Only club 1's token is removed, while the token for company 2 stays; the account is no
        // longer active.
        assertNull(member.getUserTokenByCompanyId(1));
        assertNotNull(member.getUserTokenByCompanyId(2));
        assertFalse(TestApp.component().getAccountStorage().isAccountActive());
    }
}
