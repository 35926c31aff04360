/*
 * Formats a date as year-month-day text in the default locale, returning null for a null date.
 */
package util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils2 {
  public static final String formatDate(Date dateOrNull) {
    String primary = null;
    if (dateOrNull != null) {
      primary = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateOrNull);
    }
    return primary;
  }
}
