/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern, building a new formatter on
 * each call.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

  public static String format2(long date, String pattern) {
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    return formatter.format(new Date(date));
  }
}
