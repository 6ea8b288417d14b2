/* Stand-in for the host platform: date helpers for rule and page code; "now" comes from the registered system clock. */
package gw.api.util;

import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
  private DateUtil() {
  }

  public static Date currentDate() {
    return DateTimeUtil.getNow();
  }

  /** Adds whole days and keeps the time of day. */
  public static Date addDays(Date date, int days) {
    return DateTimeUtil.addDays(date, days, false);
  }

  /** Compares the days of the two dates, ignoring the time of day. */
  public static int compareIgnoreTime(Date a, Date b) {
    return trimToMidnight(a).compareTo(trimToMidnight(b));
  }

  public static int getDayOfMonth(Date date) {
    return DateTimeUtil.newCalendar(date).get(Calendar.DAY_OF_MONTH);
  }

  /** Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
  public static int getDayOfWeek(Date date) {
    return DateTimeUtil.newCalendar(date).get(Calendar.DAY_OF_WEEK);
  }

  public static Date trimToMidnight(Date date) {
    return DateTimeUtil.trimToDay(date);
  }
}
