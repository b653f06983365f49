/*
 * Robolectric tests of the class search screen. setUp opens home for club 1, checks that the
 * search menu item is visible on the schedule tab but hidden on the club tab, then taps it and
 * follows into SearchClassesActivity. query types into the SearchView, submits, and waits for
 * either results or the empty view. The tests read result rows by view id in laid-out order, where
 * day headers and class rows share one list.
 */
package pl.zennoro.mobile.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** Searching classes: offered on the Schedule tab, matches listed by day, an empty result. */
@RunWith(RobolectricTestRunner.class)
public class SearchClassesTest {

    private StubServer server;
    /**
     * Opened in setUp; every test queries this one screen.
     */
    private SearchClassesActivity search;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        HomeActivity.start(TestApp.anActivity(), TestApp.pickClub(1));
        HomeActivity home = TestApp.follow(HomeActivity.class);
        // The item shows only some time after home opens, so it is awaited before the tabs are
        // switched.
        TestApp.waitUntil(() -> shadowOf(home).getOptionsMenu().findItem(R.id.action_search).isVisible());
        TestApp.tab(home, ClubFragment.class);
        assertFalse(shadowOf(home).getOptionsMenu().findItem(R.id.action_search).isVisible());
        TestApp.tab(home, ScheduleFragment.class);
        assertTrue(shadowOf(home).getOptionsMenu().findItem(R.id.action_search).isVisible());

        // clickMenuItem sends the tap through the activity's menu handling, which starts the
        // search screen.
        shadowOf(home).clickMenuItem(R.id.action_search);
        search = TestApp.follow(SearchClassesActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private RecyclerView query(String text) {
        ((SearchView) search.findViewById(R.id.view_search)).setQuery(text, true);
        RecyclerView results = search.findViewById(R.id.list_classes);
        // A query can end with items or with the empty view, so the wait accepts either, once the
        // adapter is set.
        TestApp.waitUntil(() -> !search.isFinishing() && results.getAdapter() != null
                && (results.getAdapter().getItemCount() > 0 || search.findViewById(R.id.noData).isShown()));
        return results;
    }

    @Test
    public void queryFindsMatchesAcrossTheWeekByDay() {
        RecyclerView results = query("pilates");

        // The 16 items count both day headers and matching classes across the week.
        assertEquals(16, results.getAdapter().getItemCount());
        TestApp.layOut(results);
        assertEquals(search.getString(R.string.schedule_today), text(findAll(results, R.id.tv_title).get(0)));
        assertEquals("Pilates", text(findAll(results, R.id.tv_type).get(1)));
        ((View) findAll(results, R.id.tv_type).get(1).getParent().getParent()).performClick();
        // Tapping a class row's grandparent opens its details, titled with the class name.
        assertEquals("Pilates", TestApp.follow(ClassDetailsActivity.class).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aDaysMatchesAreInTimeOrder() {
        RecyclerView results = query("a");
        TestApp.layOut(results);
        List<String> hours = new ArrayList<>();
        // tv_hour exists only on class rows, so day headers take no index in this list.
        findAll(results, R.id.tv_hour).forEach(hour -> hours.add(text(hour)));
        // tomorrow, after today's three: evening Pilates before twilight HIIT
        assertEquals(Arrays.asList("07:00", "12:30", "18:00", "20:15"), hours.subList(3, 7));
    }

    @Test
    public void queryWithoutMatchShowsTheEmptyResult() {
        RecyclerView results = query("zumba");

        // No match leaves the adapter empty and shows the noData view.
        assertEquals(0, results.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.noData).isShown());
    }
}
