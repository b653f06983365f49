/*
 * Robolectric tests of the class details screen: signing up and cancelling, being put on the
 * reserve list when the class is full, a second booking that the server refuses, and signing up
 * after logging in from the screen. openClass opens home, taps a daypart row in the week list and
 * then the first class of the list that opens, and builds ClassDetailsActivity from the intent
 * that tap recorded, stopping home first as a real switch would. Each test then checks up to three
 * places: the screen's text and dialogs, the StubServer's participant and reserve lists, and the
 * SharedTimetable cache read through cachedDay. homeController is kept so the last test can
 * restart home.
 */
package pl.zennoro.mobile.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.requests.ClassRequest;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J8 and J9: signing up for a class, the reserve list, a second booking, and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailsTest {

    /** Tomorrow's afternoon Spinning (one place) and twilight Pilates, in the Schedule tab. */
    private static final int SPINNING_ROW = 6;
    /**
     * Both row indexes count every tv_title in the laid-out week list, day headers included, so
     * they move if the rows before them change.
     */
    private static final int PILATES_ROW = 7;
    /**
     * Class ids on the server, used to read its participant and reserve lists and to find the
     * cached day.
     */
    private static final int SPINNING = 201;
    private static final int PILATES = 301;

    private StubServer server;
    private SelectedClub club;
    /**
     * Set by openClass; the last test restarts it to see how home reacts to the login.
     */
    private ActivityController<HomeActivity> homeController;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        club = TestApp.pickClub(1);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Opens Home, the daypart's classes, and the first class there, as the member would. */
    private ActivityController<ClassDetailsActivity> openClass(int daypartRow) {
        HomeActivity.start(TestApp.anActivity(), club);
        // Home is built from the intent that HomeActivity.start recorded, and kept as a controller
        // so it can be stopped and restarted later.
        homeController = Robolectric.buildActivity(HomeActivity.class, TestApp.nextStarted()).setup();
        HomeActivity home = homeController.get();
        RecyclerView week = home.findViewById(R.id.list_schedule);
        TestApp.waitUntil(() -> week.getAdapter().getItemCount() > 0);
        TestApp.layOut(week);
        ((View) findAll(week, R.id.tv_title).get(daypartRow).getParent().getParent()).performClick();
        TestApp.waitUntil(() -> home.findViewById(R.id.list_classes) != null);
        RecyclerView classes = home.findViewById(R.id.list_classes);
        TestApp.layOut(classes);
        classes.getChildAt(0).performClick();
        // Home is paused and stopped before the details screen is set up, as when one activity
        // covers another.
        homeController.pause().stop();
        ActivityController<ClassDetailsActivity> details =
                Robolectric.buildActivity(ClassDetailsActivity.class, TestApp.nextStarted()).setup();
        // dataLayout turns visible once the class data has loaded.
        TestApp.waitUntil(() -> details.get().findViewById(R.id.dataLayout).getVisibility() == View.VISIBLE);
        return details;
    }

    private static View signButton(Activity details) {
        return details.findViewById(R.id.btn_sign_in_out);
    }

    /**
     * Reads the message of the sign-up result dialog, a framework DialogFragment found by its tag;
     * it fails if that dialog is not shown.
     */
    private static String shownResult(Activity details) {
        DialogFragment result = (DialogFragment) details.getFragmentManager().findFragmentByTag("SignInResultDialogFragment");
        return text(result.getDialog().findViewById(R.id.tv_content));
    }

    /**
     * Polls until the latest dialog is a showing MaterialDialog whose content text equals the
     * given text; the null check skips dialogs without a content view.
     */
    private static void waitForDialog(String content) {
        TestApp.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof MaterialDialog && dialog.isShowing()
                    && ((MaterialDialog) dialog).getContentView() != null
                    && content.equals(text(((MaterialDialog) dialog).getContentView()));
        });
    }

    /**
     * SharedTimetable is a single shared cache, so this shows whether the screen updated the
     * cached counts after the server answered.
     */
    private DaySchedule cachedDay(int classId) {
        return SharedTimetable.getInstance().findEntryByCode(classId);
    }

    @Test
    public void memberSignsUpAndCancels() {
        TestApp.logIn(club, "anna@example.com", "secret1");
        ClassDetailsActivity details = openClass(PILATES_ROW).get();
        assertEquals("Pilates", text(details.findViewById(R.id.tv_name)));
        assertEquals("18:00 (55 min)", text(details.findViewById(R.id.tv_time)));
        assertTrue(details.findViewById(R.id.noData).isShown());

        TestApp.click(signButton(details));
        TestApp.waitUntil(() -> details.getFragmentManager().findFragmentByTag("SignInResultDialogFragment") != null);
        assertEquals(details.getString(R.string.class_sign_in_success, "Pilates"), shownResult(details));
        // The sign-up is checked on the server and in the cache, where the booked count has risen
        // to 1.
        assertEquals(1, server.participants(PILATES).size());
        assertEquals(1, cachedDay(PILATES).getBookedCount());
        assertEquals(details.getString(R.string.schedule_class_sign_out), text(signButton(details)));

        // Signing out asks first, and the confirmation is the latest dialog right after the tap.
        TestApp.click(signButton(details));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.schedule_cancel_classes_confirmation_text, "Pilates"), text(confirm.getContentView()));
        TestApp.click(confirm.getActionButton(DialogAction.POSITIVE));
        // The sign-out result is a plain MaterialDialog rather than the result fragment, so it is
        // awaited by its text.
        waitForDialog(details.getString(R.string.class_sign_out_success, "Pilates"));
        assertTrue(server.participants(PILATES).isEmpty());
        // With the server's list empty, the cached count is back to 0.
        assertEquals(0, cachedDay(PILATES).getBookedCount());
        assertEquals(details.getString(R.string.schedule_class_sign_in), text(signButton(details)));
    }

    @Test
    public void fullClassPutsTheMemberOnTheReserveList() {
        // Another member first takes the only place on Spinning.
        TestApp.logIn(club, "piotr@example.com", "pass2");
        TestApp.click(signButton(openClass(SPINNING_ROW).get()));
        TestApp.waitUntil(() -> server.participants(SPINNING).size() == 1);

        // Logging in again with other credentials switches the account before the class is opened
        // a second time.
        TestApp.logIn(club, "anna@example.com", "secret1");
        ClassDetailsActivity details = openClass(SPINNING_ROW).get();
        // The friends layout lists who has already signed up, so the first member shows there.
        assertTrue(details.findViewById(R.id.layoutFriends).isShown());
        assertEquals("Piotr Zielinski", text(findAll(details.findViewById(R.id.layoutFriends), R.id.tv_name).get(0)));
        TestApp.click(signButton(details));
        TestApp.waitUntil(() -> details.getFragmentManager().findFragmentByTag("SignInResultDialogFragment") != null);

        // A full class answers with the reserve list message instead of the success message.
        assertEquals(details.getString(R.string.schedule_message_signed_to_reserve_list), shownResult(details));
        DialogFragment result = (DialogFragment) details.getFragmentManager().findFragmentByTag("SignInResultDialogFragment");
        assertEquals("Reserve list position: 1", text(result.getDialog().findViewById(R.id.tv_waiting_list)));
        assertEquals(1, server.reserve(SPINNING).size());
        // The cached session for the day carries the reserve position, matching the server's list
        // of one.
        assertEquals(1, cachedDay(SPINNING).getSessions().get(0).waitListPosition);
    }

    @Test
    public void secondBookingShowsTheMappedError() {
        TestApp.logIn(club, "anna@example.com", "secret1");
        ClassDetailsActivity details = openClass(PILATES_ROW).get();
        // the same member books the class elsewhere meanwhile
        TestApp.component().getScheduleApi().registerForClass(1, new ClassRequest(PILATES)).toBlocking().first();

        // The screen still offers sign in, so the tap sends a second booking, which the server
        // refuses.
        TestApp.click(signButton(details));

        // The server's refusal is shown as the app's own message for a member who is already
        // registered.
        waitForDialog(details.getString(R.string.schedule_error_user_already_registered_for_classes));
        // Only the booking made before the tap is on the server.
        assertEquals(1, server.participants(PILATES).size());
    }

    @Test
    public void loggedOutMemberLogsInAndTheSignUpFollows() {
        // Without a login the button reads as login and leads to the client zone.
        ActivityController<ClassDetailsActivity> controller = openClass(PILATES_ROW);
        ClassDetailsActivity details = controller.get();
        assertEquals(details.getString(R.string.club_details_login), text(signButton(details)));

        TestApp.click(signButton(details));
        // The details screen is stopped before the login screen is built from the request it made
        // for a result.
        controller.pause().stop();
        ClientZoneActivity zone = Robolectric.buildActivity(ClientZoneActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        TestApp.fillLogin(zone, "anna@example.com", "secret1", true);
        // The login screen finishes once the login succeeds.
        TestApp.waitUntil(zone::isFinishing);
        // Bringing the details screen back after the login makes it carry out the sign-up that the
        // tap asked for.
        controller.restart().resume();

        TestApp.waitUntil(() -> server.participants(PILATES).size() == 1);
        TestApp.waitUntil(() -> details.getFragmentManager().findFragmentByTag("SignInResultDialogFragment") != null);
        assertEquals(details.getString(R.string.class_sign_in_success, "Pilates"), shownResult(details));

        controller.pause().stop();
        // Restarting home after the login makes it finish; the home it started in its place shows
        // six tabs in its pager.
        homeController.restart();
        assertTrue(homeController.get().isFinishing());
        ViewPager tabs = TestApp.follow(HomeActivity.class).findViewById(R.id.viewpager);
        assertEquals(6, tabs.getAdapter().getCount());
    }
}
