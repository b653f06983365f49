/*
 * Robolectric tests that drive rating a visited class and its instructor against a StubServer,
 * which setUp starts and tearDown stops around each test. askToRate logs in, opens the home
 * screen's meetings tab and taps the presence row of the fourth meeting, then returns the
 * for-result request that home recorded. Each test builds RatingActivity from that request by
 * hand, because the shadow only records it and does not launch it. rate and average reach the
 * rating pages by their index in the pager, where page 0 is the class and page 1 the instructor.
 * askToRate also sets the home and list fields, which the first test needs later to hand the
 * result back and check the reloaded list.
 */
package pl.zennoro.mobile.ui.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.meetings.rating.RatingActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J11: a visited class and its instructor are rated; the averages shown are the server's. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * Started fresh for each test; the first test reads from it the rates that the rating screen
     * sent.
     */
    private StubServer server;
    /**
     * Set by askToRate; the first test later delivers the rating result to this activity.
     */
    private HomeActivity home;
    /**
     * The meetings list of home, kept from askToRate so the reload after rating is checked on the
     * same view.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Taps the star of the rating bar in the page shown, and confirms the rate dialog. */
    private static void rate(RatingActivity rating, int page, int stars) {
        ViewPager pages = rating.findViewById(R.id.view_pager);
        // The page is selected first so its fragment shows, and the wait on layout_content holds
        // the tap back until the page's data is in.
        pages.setCurrentItem(page);
        View content = rating.getSupportFragmentManager().getFragments().get(page).getView();
        TestApp.waitUntil(() -> content.findViewById(R.id.layout_content).isShown());
        SimpleRatingBar bar = content.findViewById(R.id.rating);
        // The touch lands in the middle of the chosen star: the bar width is split into five and x
        // sits half a star before that star's right edge, so 3 stars on a 500 px bar give x = 500
        // * 2.5 / 5 = 250. Only an ACTION_UP event is sent.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() * (stars - 0.5f) / 5, 1, 0));
        // The rate dialog is a framework DialogFragment, so it is looked up in getFragmentManager,
        // not in the support manager that holds the pages.
        TestApp.waitUntil(() -> rating.getFragmentManager().findFragmentByTag("RateDialog") != null);
        MaterialDialog dialog = (MaterialDialog) ((DialogFragment) rating.getFragmentManager().findFragmentByTag("RateDialog")).getDialog();
        TestApp.click(dialog.getActionButton(DialogAction.POSITIVE));
        // The average bar shows once the server has answered the rate, which must happen before
        // the next page is rated.
        TestApp.waitUntil(() -> content.findViewById(R.id.average_rating).isShown());
    }

    /**
     * Reads the average bar of the given page; it is meaningful only after rate has made that bar
     * visible.
     */
    private static float average(RatingActivity rating, int page) {
        View content = rating.getSupportFragmentManager().getFragments().get(page).getView();
        return ((SimpleRatingBar) content.findViewById(R.id.average_rating)).getRating();
    }

    /** Logs in, shows My classes and taps the visited Yoga's presence row, which asks for a rating. */
    private ShadowActivity.IntentForResult askToRate() {
        SelectedClub club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        HomeActivity.start(TestApp.anActivity(), club);
        home = TestApp.follow(HomeActivity.class);
        list = TestApp.tab(home, MeetingsFragment.class).findViewById(R.id.list_meetings);
        // The list for this member must hold four rows, and the fourth (index 3) is the visited
        // Yoga.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Laying the list out creates its row views, so getChildAt(3) returns a row.
        TestApp.layOut(list);
        TestApp.click(list.getChildAt(3).findViewById(R.id.text_presence));
        // The tap starts the rating screen for a result, and the shadow hands back that request.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void visitedClassAndInstructorAreRatedAndTheListReloads() {
        ShadowActivity.IntentForResult request = askToRate();
        // Builds and sets up the rating screen from the recorded intent, as the system would.
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, request.intent).setup().get();
        View schedulePage = rating.getSupportFragmentManager().getFragments().get(0).getView();
        TestApp.waitUntil(() -> schedulePage.findViewById(R.id.layout_content).isShown());
        assertEquals("Yoga", text(schedulePage.findViewById(R.id.txt_schedule_name)));
        assertEquals(rating.getString(R.string.label_tap_to_rate), text(schedulePage.findViewById(R.id.txt_rating)));

        rate(rating, 0, 3);
        rate(rating, 1, 5);

        assertEquals(3, server.pastRate(501, "ScheduleRate"));
        assertEquals(5, server.pastRate(501, "InstructorRate"));
        assertEquals(4.0f, average(rating, 0), 0.01f);
        assertEquals(4.7f, average(rating, 1), 0.01f);
        // A completed rating leaves RESULT_OK for home.
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());

        // The shadow does not pass results on by itself, so home is given the result here, and it
        // reloads the meetings list.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The list is laid out again on each poll because the reload replaces the row views; the
        // wait ends when the fourth row shows its rate actions.
        TestApp.waitUntil(() -> {
            TestApp.layOut(list);
            return list.getChildAt(3) != null && list.getChildAt(3).findViewById(R.id.root_action_rate).isShown();
        });
        // After the reload the row shows the class's average and no longer shows the presence
        // label.
        assertEquals(4.0f, ((SimpleRatingBar) list.getChildAt(3).findViewById(R.id.rating_schedule)).getRating(), 0.01f);
        assertTrue(!list.getChildAt(3).findViewById(R.id.text_presence).isShown());
    }

    @Test
    public void aRatingOpenedOnceTheAccountIsGoneCloses() {
        ShadowActivity.IntentForResult request = askToRate();
        // The account is cleared after the request but before the rating screen is created, so the
        // screen meets a missing account at its start.
        TestApp.component().getAccountStorage().clearAccount();
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, request.intent).setup().get();
        // With no account the screen finishes itself during setup.
        assertTrue(rating.isFinishing());
    }
}
