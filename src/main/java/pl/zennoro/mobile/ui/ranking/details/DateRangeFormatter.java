/*
 * Formats a pair of Joda DateTimes as a short range. If the start and end have the same month
 * number, the month is written once, e.g. days 3 and 7 of month 3 give "3-7.03" followed by the
 * year. Otherwise both day.month pairs are written. Only the end's year is printed.
 */
package pl.zennoro.mobile.ui.ranking.details;

import org.joda.time.DateTime;

public class DateRangeFormatter {

    private static final String sameMonthFormat = "%d-%d.%02d %d";
    private static final String crossMonthFormat = "%d.%02d-%d.%02d %d";

    public static String formatRange(DateTime start, DateTime end) {
        // Only the month numbers are compared, not the years.
        if (start.getMonthOfYear() == end.getMonthOfYear()) {
            return String.format(sameMonthFormat,
                    start.getDayOfMonth(),
                    end.getDayOfMonth(),
                    start.getMonthOfYear(),
                    end.getYear());
        } else {
            return String.format(crossMonthFormat,
                    start.getDayOfMonth(),
                    start.getMonthOfYear(),
                    end.getDayOfMonth(),
                    end.getMonthOfYear(),
                    end.getYear());
        }
    }
}
