/*
 * Checks where LauncherActivity sends the user based on the stored account. With no stored
 * account, or one without a selected club, it opens the club list. Otherwise it opens HomeActivity
 * for the selected club. Each test stores its account state before launch() builds the activity
 * from the real launch intent.
 */
package pl.zennoro.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J1: the launcher routes by the stored account. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private LauncherActivity launch() {
        // The intent comes from the package manager, so the test also proves the manifest declares
        // LauncherActivity as the launcher entry.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
    }

    @Test
    public void withoutAccountOpensClubList() {
        LauncherActivity launcher = launch();

        TestApp.follow(ClubListActivity.class);
        // The launcher finishes itself after forwarding to the club list.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withSelectedClubOpensHomeForIt() {
        TestApp.storeMember(TestApp.pickClub(2), "user-token");

        launch();

        HomeActivity home = TestApp.follow(HomeActivity.class);
        // The toolbar shows the name of club 2, showing that HomeActivity received the stored
        // selection.
        assertEquals("Oak Gym", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void withAccountButNoSelectedClubOpensClubList() {
        MemberProfile member = TestApp.storeMember(TestApp.pickClub(2), "user-token");
        // Saving after clearing the selection leaves an account with no selected club, which
        // routes the same way as having no account.
        member.clearSelection();
        TestApp.component().getAccountStorage().saveAccount(member);

        launch();

        TestApp.follow(ClubListActivity.class);
    }
}
