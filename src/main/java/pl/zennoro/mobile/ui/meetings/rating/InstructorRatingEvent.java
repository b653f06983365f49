/*
 * Carries the instructor rating built from meeting details to subscribers on the event bus.
 */
package pl.zennoro.mobile.ui.meetings.rating;

public class InstructorRatingEvent {

    public final InstructorRating instructorRating;

    public InstructorRatingEvent(InstructorRating instructorRating) {
        this.instructorRating = instructorRating;
    }
}
