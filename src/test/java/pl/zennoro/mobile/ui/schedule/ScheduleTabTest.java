/*
 * Robolectric tests of the schedule tab for club 1; setUp starts the StubServer and opens home
 * before each test, and the week list is found in home without switching tabs. The first test
 * reads the week's rows by view id in laid-out order and taps a daypart to open its classes inside
 * home. It then hands the classes adapter another day's sessions, taken from the SharedTimetable
 * cache, to check that a tap opens a class from the new list. The second test uses DaySchedule's
 * finder and builder directly to check that an hour maps to its daypart label.
 */
package pl.zennoro.mobile.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.findAll;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.ClassDetailsDto;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.ui.schedule.adapter.ClassesAdapter;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J7: the Schedule tab shows the week by day and daypart, and a daypart opens its classes. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTabTest {

    private StubServer server;
    /**
     * Opened in setUp and shared by both tests; the second uses it only as the context for the
     * builder.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        HomeActivity.start(TestApp.anActivity(), TestApp.pickClub(1));
        home = TestApp.follow(HomeActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void weekIsShownByDayAndDaypartAndADaypartOpensItsClasses() {
        RecyclerView week = home.findViewById(R.id.list_schedule);
        // The week arrives asynchronously, so the test waits for items and then lays the list out
        // to create its row views.
        TestApp.waitUntil(() -> week.getAdapter().getItemCount() > 0);
        TestApp.layOut(week);

        // findAll returns tv_title views in layout order, mixing day headers and daypart rows:
        // index 0 is today's header, 1 its morning, 4 tomorrow's header, and 7 and 8 tomorrow's
        // twilight and evening. tv_hours exists only on daypart rows, so twilight is index 5
        // there, two below its title index.
        List<View> titles = findAll(week, R.id.tv_title);
        assertEquals(home.getString(R.string.schedule_today), text(titles.get(0)));
        assertEquals(home.getString(R.string.schedule_classes_morning), text(titles.get(1)));
        assertEquals("06:00-11:00", text(findAll(week, R.id.tv_hours).get(0)));
        assertEquals(home.getString(R.string.schedule_tomorrow), text(titles.get(4)));
        assertEquals(home.getString(R.string.schedule_classes_twilight), text(titles.get(7)));
        assertEquals("17:00-19:00", text(findAll(week, R.id.tv_hours).get(5)));
        assertEquals(home.getString(R.string.schedule_classes_evening), text(titles.get(8)));
        assertEquals("20:00-23:00", text(findAll(week, R.id.tv_hours).get(6)));

        ((View) titles.get(7).getParent().getParent()).performClick();
        // The daypart's classes open inside home, so their list is looked up on home's views.
        TestApp.waitUntil(() -> home.findViewById(R.id.list_classes) != null);
        RecyclerView classes = home.findViewById(R.id.list_classes);
        TestApp.layOut(classes);
        assertEquals(1, classes.getAdapter().getItemCount());
        assertEquals("Pilates", text(classes.getChildAt(0).findViewById(R.id.tv_type)));
        assertEquals("18:00", text(classes.getChildAt(0).findViewById(R.id.tv_hour)));
        assertEquals(home.getString(R.string.schedule_tomorrow), text(home.findViewById(R.id.tv_date)));
        // One back stack entry shows the classes list was pushed once.
        assertTrue(home.getSupportFragmentManager().getBackStackEntryCount() == 1);

        // the day's list is handed in anew (as on each start): a tap opens the class of the new list
        ((ClassesAdapter) classes.getAdapter()).setItems(SharedTimetable.getInstance().findEntryByCode(201).getSessions());
        // The new items need a layout pass before the row shows them.
        TestApp.layOut(classes);
        classes.getChildAt(0).performClick();
        // The class goes to the details screen as a parcelable under class_details_dto; the
        // Spinning title proves the new list was used rather than the old Pilates.
        ClassDetailsDto opened = TestApp.nextStarted().getParcelableExtra("class_details_dto");
        assertEquals("Spinning", opened.title);
    }

    @Test
    public void aScheduleFoundByHourGetsItsDaypartsLabel() {
        DaySchedule.DayScheduleBuilder builder = new DaySchedule.DayScheduleBuilder(home);
        // forHour picks the daypart that holds the given hour; 21 lies in the evening span and 18
        // in twilight, matching the 20:00-23:00 and 17:00-19:00 rows above.
        DaySchedule evening = DaySchedule.DayScheduleFinder.forHour(DateTime.now(), 21);
        // The builder reads the label strings through home, the context it was given.
        builder.applyLabelAndIcon(evening);
        assertEquals(home.getString(R.string.schedule_classes_evening), evening.getLabel());
        DaySchedule twilight = DaySchedule.DayScheduleFinder.forHour(DateTime.now(), 18);
        builder.applyLabelAndIcon(twilight);
        assertEquals(home.getString(R.string.schedule_classes_twilight), twilight.getLabel());
    }
}
