/*
 * Converts between Joda DateTime values and the strings the schedule shows: ISO dates for parsing
 * and printing, clock times, day headers and class durations. The three patterns are static
 * immutable formatters shared by all calls.
 */
package pl.zennoro.mobile.ui.schedule;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.DateTime;

import pl.ez.myFitnessPlace.R;

public final class ScheduleFormatter {

    private final static DateTimeFormatter dayMonthFormatter = DateTimeFormat.forPattern("EEEE dd MMMM");

    private final static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");

    private final static DateTimeFormatter isoDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    private ScheduleFormatter() {
    }

    /**
     * Throws IllegalArgumentException on text that does not match yyyy-MM-dd; the result is
     * midnight of that day in the default time zone.
     */
    public static DateTime parseIsoDate(@NonNull String date) {
        return isoDateFormatter.parseDateTime(date);
    }

    /**
     * Duration is in minutes. 45 gives only the minute string with 45, and 120 gives the hour
     * string with 2. 90 gives the hour string with 1, a space, then the minute string with 30.
     */
    public static String formatDuration(Context context, int duration) {
        Resources resources = context.getResources();
        StringBuilder sb = new StringBuilder();
        if (duration < 60) {
            sb.append(resources.getString(R.string.schedule_class_duration_min, duration));
        } else {
            sb.append(resources.getString(R.string.schedule_class_duration_hour, duration / 60));
            int minutes = (duration % 60);
            if (minutes > 0) {
                sb.append(" ").append(resources.getString(R.string.schedule_class_duration_min, minutes));
            }
        }

        return sb.toString();
    }

    /**
     * Compares calendar dates only, so any time on today's or tomorrow's date matches. Other dates
     * print as weekday, day and month name in the default locale.
     */
    public static String formatDayLabel(@NonNull Context context, @NonNull DateTime date) {
        if (date.toLocalDate().equals(DateTime.now().toLocalDate())) {
            return context.getString(R.string.schedule_today);
        }

        if (date.toLocalDate().equals(DateTime.now().plusDays(1).toLocalDate())) {
            return context.getString(R.string.schedule_tomorrow);
        }

        return dayMonthFormatter.print(date);
    }

    public static String formatTime(@NonNull DateTime day) {
        return timeFormatter.print(day);
    }

    public static String formatIsoDate(@NonNull DateTime day) {
        return isoDateFormatter.print(day);
    }
}
