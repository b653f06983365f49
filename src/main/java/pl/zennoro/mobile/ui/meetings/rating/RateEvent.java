/*
 * Bus event carrying a chosen star value for a meeting; ScheduleRatingFragment acts on it only
 * when the type is SCHEDULE.
 */
package pl.zennoro.mobile.ui.meetings.rating;

public class RateEvent {

    public final RatingType ratingType;
    public final long meetingId;
    public final int rating;

    RateEvent(RatingType ratingType, long meetingId, int rating) {
        this.ratingType = ratingType;
        this.meetingId = meetingId;
        this.rating = rating;
    }
}
