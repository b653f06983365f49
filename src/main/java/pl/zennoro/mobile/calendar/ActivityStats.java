package pl.zennoro.mobile.calendar;

import org.joda.time.DateTime;

/**
 * A member's visits to the club over a span: entries, classes attended (meetings) and the time spent
 * there, as the server formats it. Fixed after construction.
 */
public class ActivityStats {
    private final DateTime start;
    private final DateTime end;
    private final int entries;
    private final int meetings;
    private final String timeInClub;

    public ActivityStats(DateTime start, DateTime end, int entries, int meetings, String timeInClub) {
        this.start = start;
        this.end = end;
        this.entries = entries;
        this.meetings = meetings;
        this.timeInClub = timeInClub;
    }

    public int getEntries() {
        return entries;
    }

    public DateTime getStart() {
        return start;
    }

    public int getMeetings() {
        return meetings;
    }

    public String getTimeInClub() {
        return timeInClub;
    }

    public DateTime getEnd() {
        return end;
    }
}
