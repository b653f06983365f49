/*
 * Bus event that tells the fragment of the given rating type to reset its stars.
 */
package pl.zennoro.mobile.ui.meetings.rating;

public class RateCancelledEvent {

    public final RatingType ratingType;

    public RateCancelledEvent(RatingType ratingType) {
        this.ratingType = ratingType;
    }
}
