/*
 * Exercises the club list screen against a stub server that starts with three clubs. setUp builds
 * the activity and waits until the adapter reports three items, so every test starts from the full
 * list; tearDown stops the server. The tests cover a search that narrows the list and shows a
 * result banner, a refresh that picks up a club added on the server, and picking a club, which
 * stores it and starts Home. nameAt lays the list out before reading a row, so child views match
 * adapter positions.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J2: the club list loads, searches, refreshes and picks a club. */
@RunWith(RobolectricTestRunner.class)
public class ClubListActivityTest {

    private StubServer server;
    private ClubListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        activity = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        list = activity.findViewById(R.id.list_clubs);
        // Loading is asynchronous, so the count is polled rather than read right after setup.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private String nameAt(int position) {
        TestApp.layOut(list);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void searchNarrowsTheListAndShowsTheCount() {
        SearchView searchView = activity.findViewById(R.id.view_search);
        searchView.setIconified(false);
        // The search view is expanded first and the query submitted with true; the term matches
        // one of the three clubs, and the banner gives that count with the term in quotes.
        searchView.setQuery("krakow", true);

        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Oak Gym", nameAt(0));
        View result = activity.findViewById(R.id.view_search_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("1 club for \"krakow\"", ((TextView) result.findViewById(R.id.tv_term)).getText().toString());

        // Clearing the query and collapsing the view brings back all three clubs and hides the
        // banner again.
        searchView.setQuery("", false);
        searchView.setIconified(true);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, result.getVisibility());
    }

    @Test
    public void pullToRefreshReloads() {
        JsonObject club = new JsonObject();
        club.addProperty("CompanyID", 4);
        club.addProperty("Name", "New Club");
        club.addProperty("Address", "New Street 1");
        club.addProperty("Place", "Poznan");
        // The fourth club is added on the server after the first load, so only a reload can bring
        // the count to four.
        server.addClub(club);

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swiperefresh);
        // The refresh listener is read from the layout's private field and called directly,
        // instead of performing a swipe.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();

        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void pickingAClubStoresItAndOpensHome() {
        TestApp.layOut(list);
        // a tap right after the list was handed new clubs, before it is laid out again, is ignored
        ((ClubsAdapter) list.getAdapter()).setClubs(TestApp.component().getClubApi().getClubs().toBlocking().first());
        // The same clubs are fetched synchronously through the component's API and handed to the
        // adapter, which leaves the list waiting for layout; this click must start nothing.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        TestApp.layOut(list);
        list.getChildAt(1).performClick();

        // Position 1 is the second club, and its company id 2 is what the storage now holds.
        assertEquals(2, TestApp.component().getClubStorage().getClub().companyId);
        Intent home = TestApp.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SelectedClub club = home.getParcelableExtra("extra_selected_club");
        assertEquals("Oak Gym", club.name);
        // After picking, the club-list button is shown on the list screen.
        assertTrue(activity.findViewById(R.id.btn_club_list).isShown());
    }
}
