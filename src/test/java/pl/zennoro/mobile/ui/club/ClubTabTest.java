/*
 * Checks Home's Club tab for clubs picked by id from the stub server. openHome starts Home through
 * its start call for a picked club and returns the Club tab's view; staffPage then takes the
 * second page of the tab's ViewPager, which holds the team. Club 1 has opening hours, contacts and
 * two instructors, club 3 has neither hours nor contacts, and club 2 is used without any stored
 * member. The tests check the shown info, the hidden sections, the intent each contact row starts,
 * and the staff page with and without a member account.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.StaffActivity;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.security.NotLoggedView;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J4: Home's Club tab shows the picked club's info, contacts and team. */
@RunWith(RobolectricTestRunner.class)
public class ClubTabTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Opens Home for the club and shows its Club tab. */
    private View openHome(SelectedClub club) {
        HomeActivity.start(TestApp.anActivity(), club);
        return TestApp.tab(TestApp.follow(HomeActivity.class), ClubFragment.class);
    }

    private View staffPage(View home) {
        // Index 1 is the page after the first, which a ViewPager keeps attached as a child under
        // its default limit of one page to each side.
        return ((ViewPager) home.findViewById(R.id.viewpager)).getChildAt(1);
    }

    @Test
    public void showsThePickedClubsInfoAndHours() {
        View home = openHome(TestApp.pickClub(1));
        assertEquals("Riverside Fitness", text(home.findViewById(R.id.tv_club_name)));
        assertEquals("Mill Street 12, Warsaw", text(home.findViewById(R.id.tv_address)));
        // Days and hours are both read from the same hours section, so entry 1 of each list
        // belongs to the same row.
        List<View> days = findAll(home.findViewById(R.id.view_section_hours), R.id.tv_days);
        List<View> hours = findAll(home.findViewById(R.id.view_section_hours), R.id.tv_hours);
        // Club 1 has two hour rows, and the second covers the weekend.
        assertEquals(2, days.size());
        assertEquals("Sat-Sun", text(days.get(1)));
        assertEquals("8:00-20:00", text(hours.get(1)));
    }

    @Test
    public void clubWithoutHoursOrContactsHidesThoseSections() {
        View home = openHome(TestApp.pickClub(3));

        // For club 3 the hours and contact sections are gone entirely rather than left empty,
        // while the description stays visible.
        assertEquals(View.GONE, home.findViewById(R.id.view_section_hours).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_section_contact).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_section_description).getVisibility());
    }

    @Test
    public void contactRowsOpenDiallerMailAndBrowser() {
        View home = openHome(TestApp.pickClub(1));
        // Contact links come in the order phone, email, site, and each starts a different intent
        // action.
        List<View> links = findAll(home.findViewById(R.id.view_section_contact), R.id.tv_link);

        links.get(0).performClick();
        Intent dial = TestApp.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone digits become a tel: URI for ACTION_DIAL, which opens the dialler without
        // placing a call.
        assertEquals("tel:225550101", dial.getDataString());

        links.get(1).performClick();
        Intent mail = TestApp.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Email uses ACTION_SENDTO with a mailto: URI.
        assertEquals("mailto:hello@riverside.example", mail.getDataString());

        links.get(2).performClick();
        Intent site = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://riverside.example", site.getDataString());
    }

    @Test
    public void withoutLoginTheStaffPageLeadsToLoginAndJoining() {
        View home = openHome(TestApp.pickClub(2));
        View page = staffPage(home);
        // With no stored member for club 2, the staff page is a NotLoggedView instead of the team
        // list.
        assertTrue(page instanceof NotLoggedView);

        page.findViewById(R.id.btn_login).performClick();
        // Both the login and the register buttons start the client zone; follow is called after
        // each click to take the activity just started.
        TestApp.follow(ClientZoneActivity.class);
        page.findViewById(R.id.btn_register).performClick();
        TestApp.follow(ClientZoneActivity.class);
    }

    @Test
    public void withActiveAccountTheStaffPageListsInstructorsAndOpensOne() {
        SelectedClub club = TestApp.pickClub(1);
        // A member token stored for club 1 before Home opens makes the staff page load the team
        // list.
        TestApp.storeMember(club, "user-token-1");
        View home = openHome(club);
        RecyclerView staff = staffPage(home).findViewById(R.id.list_staff);
        // The team arrives from the server asynchronously; club 1 has two instructors.
        TestApp.waitUntil(() -> staff.getAdapter().getItemCount() == 2);
        TestApp.layOut(staff);
        assertEquals("Marta Lis", text(staff.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("Piotr Wolny", text(staff.getChildAt(1).findViewById(R.id.tv_name)));

        // a tap right after the team was handed in again, before the list is laid out, is ignored
        ((StaffAdapter) staff.getAdapter()).setStaff(TestApp.component().getClubApi().getTeam(1).toBlocking().first());
        // Right after setStaff the new rows are not yet laid out, so this click starts nothing;
        // after layOut the same click opens that instructor's details.
        staff.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestApp.layOut(staff);
        staff.getChildAt(0).performClick();
        // The details screen shows the first instructor's name and description.
        StaffActivity details = TestApp.follow(StaffActivity.class);
        assertEquals("Marta Lis", text(details.findViewById(R.id.tv_name)));
        assertEquals("Yoga and stretching instructor with ten years on the mat.", text(details.findViewById(R.id.tv_description)));
    }
}
