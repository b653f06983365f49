/*
 * Formats a Joda DateTime as a two-digit day, two-digit month and four-digit year joined by dots,
 * using one shared static formatter.
 */
package pl.zennoro.mobile.ui.meetings;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormatter {
  private static DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy");

  public static String format(DateTime dateTime) {
    return DATE_FORMAT.print(dateTime);
  }
}
