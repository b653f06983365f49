/*
 * Pairs two lists of scheduled meetings, the main ones and the other ones, so callers can ask
 * whether either holds anything.
 */
package pl.zennoro.mobile.meeting;

import java.util.List;

public class MeetingGroups {

    public final List<ScheduledMeeting> meetings;
    public final List<ScheduledMeeting> otherMeetings;

    public MeetingGroups(List<ScheduledMeeting> meetings, List<ScheduledMeeting> otherMeetings) {
        this.meetings = meetings;
        this.otherMeetings = otherMeetings;
    }

    /**
     * Both lists must be non-null; true as soon as either has at least one entry.
     */
    public boolean hasMeetings() {
        return meetings.size() != 0 || otherMeetings.size() != 0;
    }
}
