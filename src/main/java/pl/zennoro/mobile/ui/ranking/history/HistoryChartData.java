/*
 * Turns a list of PeriodValue ranges into the parallel series a line chart needs: one Entry and
 * one x-axis label per range. The constructor builds entries first, which also sums the values
 * into totalEntries for isEmpty, and then builds labels. Both lists come from the same list in the
 * same order, so label i belongs to the point at x = i. MONTH periods label each range by its day
 * span, and any other period labels it by the month of its end date.
 */
package pl.zennoro.mobile.ui.ranking.history;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.Entry;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.calendar.PeriodValue;

public class HistoryChartData {

    private static final String monthRangeFormat = "%d.%02d-%d.%02d";
    private static final String dayRangeFormat = "%d-%d.%02d";

    private List<Entry> entries;
    private List<String> labels;
    private CalendarPeriod period;
    /**
     * Sum of every range value, filled in while entries are built.
     */
    private int totalEntries = 0;

    private static final DateTimeFormatter monthFormatter = DateTimeFormat.forPattern("MMM Y");

    HistoryChartData(CalendarPeriod period, List<PeriodValue> items) {
        this.period = period;
        this.entries = toEntries(items);
        this.labels = toLabels(period, items);
    }

    @NonNull
    private String formatRange(PeriodValue range) {
        // When isSameMonth() is true, only start.getMonthOfYear() is printed for both days: 3, 9, 5 gives
        // "3-9.05".
        boolean sameMonth = range.isSameMonth();
        if (sameMonth)
            return String.format(dayRangeFormat, range.start.getDayOfMonth(), range.end.getDayOfMonth(), range.start.getMonthOfYear());

        // Across months, both day.month pairs are printed: start day 28 of month 4 and end day 3
        // of month 5 give "28.04-3.05".
        return String.format(monthRangeFormat, range.start.getDayOfMonth(), range.start.getMonthOfYear(), range.end.getDayOfMonth(), range.end.getMonthOfYear());
    }

    @NonNull
    private String formatMonth(PeriodValue range) {
        // Uses the end date, printed as the abbreviated month name and year in the default locale.
        return monthFormatter.print(range.end);
    }

    private List<Entry> toEntries(List<PeriodValue> items) {
        return mapNonNull(items, new Func1<PeriodValue, Entry>() {
            // The counter is kept across calls, so items get x positions 0, 1, 2 and so on in list
            // order.
            int i = 0;

            @Override
            public Entry call(PeriodValue periodValue) {
                int s = periodValue.value;
                // Running total used by isEmpty()
                HistoryChartData.this.totalEntries += s;
                return new Entry(i++, s);
            }
        });
    }

    /**
     * Applies mapper to each item in order and keeps only non-null results; an empty list gives an
     * empty result.
     */
    private <T> List<T> mapNonNull(List<PeriodValue> items, Func1<PeriodValue, T> mapper) {
        List<T> result = new ArrayList<>(items.size());

        for (PeriodValue item : items) {
            T data = mapper.call(item);
            if (data != null) {
                result.add(data);
            }
        }

        return result;
    }

    private List<String> toLabels(CalendarPeriod period, List<PeriodValue> items) {
        Func1<PeriodValue, String> mapper;
        if (period.equals(CalendarPeriod.MONTH)) {
            mapper = new Func1<PeriodValue, String>() {
                @Override
                public String call(PeriodValue periodValue) {
                    return formatRange(periodValue);
                }
            };
        } else {
            mapper = new Func1<PeriodValue, String>() {
                @Override
                public String call(PeriodValue periodValue) {
                    return formatMonth(periodValue);
                }
            };
        }
        return mapNonNull(items, mapper);
    }

    boolean isEmpty() {
        // True when there are no items or the values sum to zero.
        return totalEntries == 0;
    }

    List<Entry> getEntries() {
        return entries;
    }

    CalendarPeriod getPeriod() {
        return period;
    }

    List<String> getLabels() {
        return labels;
    }
}
