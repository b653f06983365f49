/*
 * Drives the club details screen against a stub server. setUp launches the screen through its
 * static start call with a details object and keeps the resulting activity for both tests;
 * tearDown stops the server. One test checks the displayed club and its website link, the other
 * the two buttons that lead on.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.ClubDetailsDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.ClubDetailsActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** Club details, opened through their start call, show the club and lead on. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailsActivityTest {

    private StubServer server;
    private ClubDetailsActivity details;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // The hours string holds two entries split by a semicolon, each a day range and an hour
        // span split by a comma, so the screen builds two day rows; the test expects the second to
        // read "Sun".
        ClubDetailsActivity.start(TestApp.anActivity(), new ClubDetailsDto(2, "Oak Gym", "Oak Avenue 3", "Krakow",
                "Oak Avenue 3", "oakgym.example", "A small gym.", "", "Mon-Fri,7-21;Sun,9-15"));
        details = TestApp.follow(ClubDetailsActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void showsTheClubAndOpensItsWebsite() {
        assertEquals("Oak Gym", text(details.findViewById(R.id.club_name)));
        // The street and city fields are shown joined by a comma and a space.
        assertEquals("Oak Avenue 3, Krakow", text(details.findViewById(R.id.tv_address)));
        assertEquals("Sun", text(findAll(details.findViewById(R.id.layout_hours_container), R.id.tv_days).get(1)));

        details.findViewById(R.id.tv_site).performClick();
        assertEquals("http://oakgym.example", TestApp.nextStarted().getDataString());
    }

    @Test
    public void classListOpensHomeForTheClubAndRegisterOpensJoining() {
        details.findViewById(R.id.btn_class_list).performClick();
        Intent home = TestApp.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The id 2 given in setUp reaches Home inside the SelectedClub extra.
        assertEquals(2, ((SelectedClub) home.getParcelableExtra("extra_selected_club")).clubId);

        details.findViewById(R.id.btn_register).performClick();
        TestApp.follow(ClientZoneActivity.class);
    }
}
