package pl.zennoro.mobile.ui.meetings.rating;

import pl.zennoro.mobile.meeting.MeetingDetails;

/**
 * The class type of a meeting as the schedule rating tab shows and rates it.
 */
class ScheduleRating {

    final long id;
    final String name;
    final String description;
    final float rating;
    final float averageRating;

    private ScheduleRating(long id, String name, String description, float rating, float averageRating) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.rating = rating;
        this.averageRating = averageRating;
    }

    static ScheduleRating from(MeetingDetails details) {
        return new ScheduleRating(details.meetingId, details.type, details.description,
                details.scheduleRate, details.scheduleAverageRate);
    }
}
