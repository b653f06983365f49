package pl.zennoro.mobile.ui.meetings;

import h.b.a.c_2;
import h.b.a.a1.DateTimeFormat;
import h.b.a.a1.DateTimeFormatter;

public class DateFormatter {
  /**
   * One shared pattern: two-digit day and month, then a four-digit year, separated by dots.
   */
  private static DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy");

  public static String format(c_2 dateTime) {
    return DATE_FORMAT.print(dateTime);
  }
}
