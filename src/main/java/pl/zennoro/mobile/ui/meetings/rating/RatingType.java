/*
 * Marks which tab a rating belongs to; events compare it to reach one fragment.
 */
package pl.zennoro.mobile.ui.meetings.rating;

public enum RatingType {
    SCHEDULE,
    INSTRUCTOR
}
