/*
 * Tests the friends and activity-feed pages of HomeActivity and a friend's own activity screen,
 * for a member of club 1 logged in before each test. Whether any request goes out depends on a
 * Facebook token in the token store. Without it, both pages show their no-data view and the server
 * sees no friend or activity calls. With it, the friends list loads and a friend opens
 * FriendActivity. The feed then loads in pages until the server's last page, after which no more
 * requests are made.
 */
package pl.zennoro.mobile.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.activities.activity.FriendActivity;
import pl.zennoro.mobile.ui.activities.activity.SearchFriendsActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J21 and J23: the member's friends and a friend's activity; the club's activity feed in pages. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private StubServer server;
    private SelectedClub club;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private HomeActivity home() {
        HomeActivity.start(TestApp.anActivity(), club);
        return TestApp.follow(HomeActivity.class);
    }

    /** Waits for at least the first page's rows: a later page may already have come in. */
    private static RecyclerView loaded(View page, int id, int rows) {
        RecyclerView list = page.findViewById(id);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() >= rows);
        // Lays the list out so its rows exist as children and can be read with getChildAt.
        TestApp.layOut(list);
        return list;
    }

    @Test
    public void withoutAFacebookConnectionNeitherFriendsNorTheFeedAreAsked() {
        HomeActivity home = home();
        // Pages 2 and 3 of the statistics pager hold the feed and the friends list.
        View feed = TestApp.statsPage(home, 2);
        View friends = TestApp.statsPage(home, 3);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.VISIBLE, friends.findViewById(R.id.no_data).getVisibility());
        // Summing the hit counts of both endpoints checks with one assertion that neither was
        // called.
        assertEquals(0, server.hits("Friend/FriendsAsync") + server.hits("Activity/ActivitiesAsync"));
    }

    @Test
    public void theFriendsAreListedAndAFriendOpensTheirActivity() {
        // Saving a Facebook token is the only change from the previous test, and it lets both
        // pages make their requests.
        TestApp.component().getTokenStore().saveToken("facebook-token");
        HomeActivity home = home();
        View friends = TestApp.statsPage(home, 3);
        RecyclerView list = loaded(friends, R.id.list_friends, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Piotr Zielinski", text(list.getChildAt(0).findViewById(R.id.tv_name)));

        // The add-friend button opens the search screen. The test follows it, then clicks the
        // first row of the friends list still held from the home page.
        TestApp.click(friends.findViewById(R.id.add_friend_fab));
        TestApp.follow(SearchFriendsActivity.class);
        list.getChildAt(0).performClick();
        FriendActivity friend = TestApp.follow(FriendActivity.class);
        assertEquals("Piotr Zielinski", friend.getSupportActionBar().getTitle().toString());
        // At least 11 rows must arrive first; waiting for 15 then lets the rest arrive before a
        // description is read.
        RecyclerView activity = loaded(friend.findViewById(R.id.fragment_container), R.id.list_activities, 11);
        TestApp.waitUntil(() -> activity.getAdapter().getItemCount() == 15);
        assertTrue(text(activity.getChildAt(1).findViewById(R.id.tv_description)).startsWith("Piotr finished"));
    }

    @Test
    public void theFeedComesInPagesUntilTheLast() throws InterruptedException {
        TestApp.component().getTokenStore().saveToken("facebook-token");
        RecyclerView feed = loaded(TestApp.statsPage(home(), 2), R.id.list_activities, 10);
        // The feed holds 14 items in all, spread over the three requests checked next.
        TestApp.waitUntil(() -> feed.getAdapter().getItemCount() == 14);
        TestApp.layOut(feed);
        TestApp.waitUntil(() -> server.hits("Activity/ActivitiesAsync") == 3);
        // Extra layout passes give the list more chances to ask for another page. The hit count
        // staying at three afterwards shows loading stops after the last page.
        for (int i = 0; i < 3; i++) {
            TestApp.layOut(feed);
        }
        // The pause gives any further request time to reach the server before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(3, server.hits("Activity/ActivitiesAsync"));
        assertEquals(14, feed.getAdapter().getItemCount());
        assertEquals("Piotr finished a 40-minute spinning class", text(feed.getChildAt(0).findViewById(R.id.tv_description)));
        // Scrolling to the last position binds its view holder, so the final item's text can be
        // read.
        feed.scrollToPosition(13);
        TestApp.layOut(feed);
        assertEquals("Kasia visited the club", text(feed.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.tv_description)));
    }
}
