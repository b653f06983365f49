/*
 * Holds one meeting's instructor data for the instructor rating tab. from copies the meeting id,
 * the instructor's name, description, rate, average rate and photo URL out of a MeetingDetails
 * into final fields.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import pl.zennoro.mobile.meeting.MeetingDetails;

/**
 * The instructor of a meeting as the instructor rating tab shows and rates them.
 */
class InstructorRating {

    final long meetingId;
    final String title;
    final String description;
    final float rating;
    final float average;
    final String imageUrl;

    private InstructorRating(long meetingId, String title, String description, float rating, float average,
                             String imageUrl) {
        this.meetingId = meetingId;
        this.title = title;
        this.description = description;
        this.rating = rating;
        this.average = average;
        this.imageUrl = imageUrl;
    }

    static InstructorRating from(MeetingDetails details) {
        // title takes the instructor's name (details.instructor), not a meeting title.
        return new InstructorRating(details.meetingId, details.instructor, details.instructorDescription,
                details.instructorRate, details.instructorAverageRate, details.instructorPhotoUrl);
    }
}
