/*
 * Checks the member's notification list against the stub server, signed in as anna in club 1.
 * setUp opens the list and waits for three things: the first two pages give 12 rows, the empty
 * third page has been requested, and the fragment's subscription has ended, so no response lands
 * while a test runs. Tests then act on rows through row and title. They compare the list with the
 * server's stored notifications, which seeded looks up by Id.
 */
package pl.zennoro.mobile.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.user.activity.NotificationActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationsActivity;
import pl.ez.myFitnessPlace.R;

import rx.Subscription;
import stubserver.StubServer;

/** J19: the member's notifications in pages; open, swipe away, answer a friend invitation. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Endpoint whose calls server.hits counts; three calls are the two filled pages plus the empty
     * one.
     */
    private static final String PAGES = "Notification/NotificationsAsync";

    private StubServer server;
    private NotificationsActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        TestApp.logIn(TestApp.pickClub(1), "anna@example.com", "secret1");
        NotificationsActivity.start(TestApp.anActivity());
        screen = TestApp.follow(NotificationsActivity.class);
        list = screen.findViewById(R.id.list_notifications);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // the empty third page, asked for once the second came, must be in before a row is touched
        TestApp.layOut(list);
        // Only the hit count shows the third request went out, since that page adds no rows and
        // the count stays 12.
        TestApp.waitUntil(() -> server.hits(PAGES) == 3);
        // The fragment's private subscription field is read by reflection, so renaming it breaks
        // this line at run time; waiting for it to report unsubscribed keeps the third request
        // from finishing in the middle of a test.
        Object fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.waitUntil(() -> ((Subscription) ReflectionHelpers.getField(fragment, "subscription")).isUnsubscribed());
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Anna's notification in club 1 with this id as the stub keeps it, or null once it is deleted. */
    private JsonObject seeded(String id) {
        // The Id is compared as a string, so callers pass "2" for notification 2; a deleted
        // notification is gone from the list and gives null.
        for (JsonElement element : server.notifications("anna@example.com", 1)) {
            if (element.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // laying out first keeps itemView from throwing.
        TestApp.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return text(row.findViewById(R.id.tv_title));
    }

    @Test
    public void notificationsComeInPagesAndPagingStopsAfterTheLast() throws InterruptedException {
        assertEquals("Ewa Lis invites you to be friends", title(row(0)));
        // Three small scrolls, each followed by a layout pass, give the list's paging several
        // chances to ask for a fourth page.
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, 10);
            TestApp.layOut(list);
        }
        // Real time passes for any request the scrolls started, then idle runs what it posted to
        // the main thread; the hit count staying at 3 shows paging stopped after the empty page.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, server.hits(PAGES));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Welcome to Riverside Fitness", title(row(11)));
    }

    @Test
    public void anOpenedNotificationIsMarkedRead() {
        row(1).performClick();
        NotificationActivity opened = TestApp.follow(NotificationActivity.class);
        assertEquals("Spinning moved to room B", opened.getSupportActionBar().getTitle().toString());
        assertEquals("Tomorrow's spinning is in room B.", text(opened.findViewById(R.id.tv_content)));
        // Row 1 holds notification Id 2, so the server must flag that one as read once its detail
        // is shown.
        TestApp.waitUntil(() -> seeded("2").get("IsRead").getAsBoolean());

        row(5).performClick();
        // Row 5 has the new-friend colour, and clicking it starts no activity.
        assertNull("a new friend has no detail screen", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aSwipedNotificationIsDeleted() {
        View third = row(2);
        // Vertical middle of the row, for example top 200 and height 100 give y 250, so every
        // event stays on that row.
        float y = third.getTop() + third.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Moves from x 40 to 300 in 20-pixel steps, 14 events with event time x milliseconds after
        // the press, a steady drag to the right; idleFor then lets the swipe settle.
        for (int x = 40; x <= 300; x += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 320, MotionEvent.ACTION_UP, 300, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestApp.waitUntil(() -> seeded("3") == null);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Holiday opening hours", title(row(2)));
    }

    @Test
    public void anAcceptedInvitationMakesAFriend() {
        // Only friend invitations show an accept button; row 1, a class notification, keeps it
        // gone.
        assertEquals(View.GONE, row(1).findViewById(R.id.btn_accept).getVisibility());
        TestApp.click(row(0).findViewById(R.id.btn_accept));

        TestApp.waitUntil(() -> seeded("1") == null);
        // Friendship is checked on both members: anna gets m3 and ewa gets m1.
        assertTrue(server.member("anna@example.com").getAsJsonArray("Friends").contains(new JsonPrimitive("m3")));
        assertTrue(server.member("ewa@example.com").getAsJsonArray("Friends").contains(new JsonPrimitive("m1")));
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertFalse(title(row(0)).startsWith("Ewa"));
    }

    @Test
    public void eachKindOfNotificationHasItsColour() {
        // Pairs of adapter position and expected colour resource, with position 4 not checked;
        // each marker background must be a ColorDrawable or the cast throws.
        int[][] colourByRow = {{0, R.color.notification_friend_invitation}, {1, R.color.notification_important_class_info},
                {2, R.color.notification_class_info}, {3, R.color.notification_club_info},
                {5, R.color.notification_new_friend}, {6, R.color.notification_friend_signed_for_class}};
        for (int[] expected : colourByRow) {
            ColorDrawable marker = (ColorDrawable) row(expected[0]).findViewById(R.id.view_type).getBackground();
            assertEquals(screen.getColor(expected[1]), marker.getColor());
        }
    }
}
