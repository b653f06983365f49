/*
 * Checks the Gson adapters for statistics replies. RankingDeserializer and PeriodStatsDeserializer
 * both read the shared fields in STATS into a stats object. PeriodStatsDeserializer also orders
 * its PeriodValues by start date. DateRangeFormatter writes the month once when both ends of a
 * range fall in the same month.
 */
package pl.zennoro.mobile.converters;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.Test;

import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.calendar.PeriodStats;
import pl.zennoro.mobile.ui.ranking.details.DateRangeFormatter;

/** The statistics replies as the app reads them, and the date range shown under the rank. */
public class StatisticsConvertersTest {

    /**
     * These fields sit at the top level beside each reply's own fields, so the tests splice this
     * text into every JSON object.
     */
    private static final String STATS = "\"TimeInClub\":\"3 h 5 min\",\"Entries\":4,\"Meetings\":1,"
            + "\"From\":\"2026-11-01T00:00:00\",\"To\":\"2026-11-30T23:59:59\"";

    /**
     * One Gson instance serves every test, with the DateTime adapter registered beside the two
     * statistics adapters.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateDeserializer())
            .registerTypeAdapter(PeriodStats.class, new PeriodStatsDeserializer())
            .registerTypeAdapter(Ranking.class, new RankingDeserializer())
            .create();

    @Test
    public void aRankingReadsItsTextAndRankBesideTheStatistics() {
        Ranking item = gson.fromJson("{" + STATS + ",\"Text\":\"Active\",\"Rank\":2}", Ranking.class);
        assertEquals("Active", item.text);
        assertEquals(2, item.rank);
        assertEquals(4, item.stats.getEntries());
        assertEquals(1, item.stats.getMeetings());
        assertEquals("3 h 5 min", item.stats.getTimeInClub());
        assertEquals(11, item.stats.getStart().getMonthOfYear());
    }

    @Test
    public void periodValuesAreSortedByTheirStart() {
        // The periods arrive out of start order (the 15th, the 1st, the 8th). After reading they
        // are expected sorted by start, so their values come out as 1, 0, 3.
        PeriodStats page = gson.fromJson("{" + STATS + ",\"PeriodValues\":["
                + "{\"From\":\"2026-11-15T00:00:00\",\"To\":\"2026-11-21T23:59:59\",\"Value\":3},"
                + "{\"From\":\"2026-11-01T00:00:00\",\"To\":\"2026-11-07T23:59:59\",\"Value\":1},"
                + "{\"From\":\"2026-11-08T00:00:00\",\"To\":\"2026-11-14T23:59:59\",\"Value\":0}]}", PeriodStats.class);
        assertEquals(3, page.getValues().size());
        assertEquals(1, page.getValues().get(0).value);
        assertEquals(0, page.getValues().get(1).value);
        assertEquals(3, page.getValues().get(2).value);
        assertEquals(4, page.getStats().getEntries());
    }

    @Test
    public void aRangeNamesTheMonthOnceWithinAMonthAndBothAcrossMonths() {
        // Within one month the month follows the day span once, as in "3-9.05 2026". Across months
        // both day.month pairs are written and only the end year is kept, as in "28.12-3.01 2027".
        assertEquals("3-9.05 2026", DateRangeFormatter.formatRange(new DateTime(2026, 5, 3, 0, 0), new DateTime(2026, 5, 9, 0, 0)));
        assertEquals("28.12-3.01 2027", DateRangeFormatter.formatRange(new DateTime(2026, 12, 28, 0, 0), new DateTime(2027, 1, 3, 0, 0)));
    }
}
