/*
 * Checks the Meetings tab of Home for a logged-in member of club 1. setUp logs in, books classes
 * 101 and 301 through the schedule API, opens Home, takes the tab's list, and waits for seven rows
 * before laying it out. The rows are an upcoming header, two booked classes, a past header and
 * three past classes. The tests check which actions each row shows, and that cancelling a booking
 * removes both its row and the member's place in that class on the server.
 */
package pl.zennoro.mobile.ui.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.requests.ClassRequest;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J10: the Meetings tab lists upcoming and past classes with what each row allows. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTabTest {

    private StubServer server;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        SelectedClub club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        for (int tomorrowsClass : new int[]{101, 301}) {
            // Each booking is made synchronously with toBlocking().first(), so both exist before
            // Home loads the list.
            TestApp.component().getScheduleApi().registerForClass(1, new ClassRequest(tomorrowsClass)).toBlocking().first();
        }
        HomeActivity.start(TestApp.anActivity(), club);
        HomeActivity home = TestApp.follow(HomeActivity.class);
        list = TestApp.tab(home, MeetingsFragment.class).findViewById(R.id.list_meetings);
        // Seven rows: two headers, two upcoming bookings and three past classes from the server.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        TestApp.layOut(list);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private View row(int position) {
        return list.getChildAt(position);
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void upcomingAndPastRowsOfferWhatTheirStateAllows() {
        assertEquals(list.getContext().getString(R.string.meetings_incoming), text(row(0)));
        assertEquals("Yoga", text(row(1).findViewById(R.id.txt_type)));
        assertEquals("Pilates", text(row(2).findViewById(R.id.txt_type)));
        // An upcoming booking offers cancelling and no rating.
        assertTrue(shown(row(1), R.id.txt_cancel_classes) && !shown(row(1), R.id.root_action_rate));
        assertEquals(list.getContext().getString(R.string.meetings_past), text(row(3)));

        // oldest first: 9 days ago rated, 5 days ago missed, 2 days ago visited
        View rated = row(4);
        assertEquals("Pilates", text(rated.findViewById(R.id.txt_type)));
        assertTrue(shown(rated, R.id.root_action_rate) && !shown(rated, R.id.text_presence));
        assertEquals(4.0f, ((SimpleRatingBar) rated.findViewById(R.id.rating_schedule)).getRating(), 0.01f);
        assertEquals(4.5f, ((SimpleRatingBar) rated.findViewById(R.id.rating_instructor)).getRating(), 0.01f);
        View missed = row(5);
        // A missed class shows an absence mark and offers neither rating nor cancelling.
        assertTrue(shown(missed, R.id.txt_action_absence) && !shown(missed, R.id.root_action_rate)
                && !shown(missed, R.id.txt_cancel_classes));
        View visited = row(6);
        assertTrue(shown(visited, R.id.text_presence) && !shown(visited, R.id.root_action_rate));
    }

    @Test
    public void cancellingFromTheListRemovesTheBooking() {
        TestApp.click(row(1).findViewById(R.id.txt_cancel_classes));

        // Cancelling the first booking drops the count from seven to six and empties class 101's
        // participants; the remaining booking then moves up to position 1.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(server.participants(101).isEmpty());
        TestApp.layOut(list);
        assertEquals("Pilates", text(list.getChildAt(1).findViewById(R.id.txt_type)));
    }
}
