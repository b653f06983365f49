/*
 * Names the two spans a calendar can cover, a month or a year.
 */
package pl.zennoro.mobile.calendar;

public enum CalendarPeriod {
    MONTH, YEAR
}
