/*
 * Checks the details and history pages of HomeActivity's statistics pager for a member of club 1,
 * logged in and shown Home in setUp. The details page shows entry, time and class counts, plus a
 * dial whose selected index, label and date range are read by reflection. The expected range is
 * built from today's date. The history page plots one point per week for the last month and one
 * per month for the last year. The tests tie the sum of the points to the entries figure shown
 * beside the chart.
 */
package pl.zennoro.mobile.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J24: the member's entries, time and rank of the last 30 days; a month's and a year's history. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private StubServer server;
    private HomeActivity home;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        SelectedClub club = TestApp.pickClub(1);
        TestApp.logIn(club, "anna@example.com", "secret1");
        HomeActivity.start(TestApp.anActivity(), club);
        home = TestApp.follow(HomeActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private static List<Entry> points(View history) {
        LineChart chart = history.findViewById(R.id.view_chart);
        // Reads the chart's data field by reflection and uses only its first data set.
        LineData data = ReflectionHelpers.getField(chart, "data");
        return data.getDataSets().get(0).getEntries();
    }

    /**
     * Adds up the plotted values so the chart can be compared with the entries total shown on the
     * page.
     */
    private static float sum(List<Entry> points) {
        float sum = 0;
        for (Entry point : points) {
            sum += point.getY();
        }
        return sum;
    }

    @Test
    public void theDetailsShowTheLastThirtyDaysAndTheirRank() {
        View details = TestApp.statsPage(home, 0);
        TestApp.waitUntil(() -> details.findViewById(R.id.view_activity_details_statistics).isShown());
        assertEquals("Entries: 11", text(details.findViewById(R.id.txt_entries)));
        assertEquals("12 h 59 min", text(details.findViewById(R.id.txt_time_in_club)));
        assertEquals("Classes: 2", text(details.findViewById(R.id.txt_meetings)));

        View dial = details.findViewById(R.id.view_activity_bar);
        // The dial is checked through its selectedIndex, primaryText and secondaryText fields:
        // index 5 labelled Champion.
        assertEquals(5, (int) ReflectionHelpers.getField(dial, "selectedIndex"));
        assertEquals("Champion", ReflectionHelpers.getField(dial, "primaryText"));
        // The range covers thirty days counting today. It takes the same two shapes as
        // DateRangeFormatter in StatisticsConvertersTest and keeps only the end year. For example,
        // 2026-05-08 to 2026-06-06 reads "8.05-6.06 2026", while 2026-04-01 to 2026-04-30 reads
        // "1-30.04 2026".
        LocalDate from = LocalDate.now().minusDays(29);
        LocalDate to = LocalDate.now();
        String range = from.getMonth() == to.getMonth()
                ? String.format("%d-%d.%02d %d", from.getDayOfMonth(), to.getDayOfMonth(), to.getMonthValue(), to.getYear())
                : String.format("%d.%02d-%d.%02d %d", from.getDayOfMonth(), from.getMonthValue(), to.getDayOfMonth(), to.getMonthValue(), to.getYear());
        assertEquals(range, ReflectionHelpers.getField(dial, "secondaryText"));
    }

    @Test
    public void theHistoryShowsAMonthByWeekAndAYearByMonth() {
        View history = TestApp.statsPage(home, 1);
        TestApp.waitUntil(() -> history.findViewById(R.id.view_history_chart).isShown());
        assertEquals("Last month", text(history.findViewById(R.id.txt_period)));
        List<Entry> weeks = points(history);
        // A month spans four or five weeks depending on the current date, so both counts are
        // accepted.
        assertTrue(weeks.size() == 4 || weeks.size() == 5);
        // The weekly points must add up to the entries figure shown for the period.
        assertEquals(Integer.parseInt(text(history.findViewById(R.id.txt_entries))), (int) sum(weeks));

        ((Spinner) history.findViewById(R.id.view_period)).setSelection(1);
        // Selecting the second spinner item switches to the year view. Waiting for 12 points
        // confirms the monthly data has replaced the weekly data.
        TestApp.waitUntil(() -> points(history).size() == 12);
        assertEquals("Last year", text(history.findViewById(R.id.txt_period)));
        assertEquals("28", text(history.findViewById(R.id.txt_entries)));
        // A zero delta requires the twelve monthly values to sum to exactly the 28 shown.
        assertEquals(28f, sum(points(history)), 0f);
    }
}
