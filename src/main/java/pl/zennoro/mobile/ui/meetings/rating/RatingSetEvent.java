/*
 * Single shared signal instance; RatingActivity sets RESULT_OK whenever one arrives.
 */
package pl.zennoro.mobile.ui.meetings.rating;

final class RatingSetEvent {

    static final RatingSetEvent INSTANCE = new RatingSetEvent();

    private RatingSetEvent() {
    }
}
