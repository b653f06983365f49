/*
 * Bus signal that RatingActivity counts before loading meeting details.
 */
package pl.zennoro.mobile.ui.meetings.rating;

final class MeetingDetailsEvent {

    public static MeetingDetailsEvent INSTANCE = new MeetingDetailsEvent();

    public MeetingDetailsEvent() {
    }
}
