/*
 * Carries schedule rating data from RatingActivity to ScheduleRatingFragment over the bus.
 */
package pl.zennoro.mobile.ui.meetings.rating;

class ScheduleRatingEvent {

    final ScheduleRating scheduleRating;

    ScheduleRatingEvent(ScheduleRating scheduleRating) {
        this.scheduleRating = scheduleRating;
    }
}
