/*
 * Finds dates that fall on a chosen day of the month, stepping forward or back by months and
 * clamping to the month's length, and pairs a day with its half-month partner.
 * getNextDateOfThisDay and getPreviousDateOfThisDay do the month arithmetic with Joda-Time; the
 * two-day variants call one of them for each day and keep the nearer result, and addHalfAMonth
 * feeds getSecondDayOfMonth into getNextDateOfThisDay.
 */
package com.elnovio.bc.util;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.DateUtil;
import gw.pl.util.ArgCheck;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class BCDateTimeUtil
{
  /**
   * true if both dates are non-null and fall on the same day, ignoring the time of day.
   */
  public static boolean isSameDayIgnoringTime(Date date1, Date date2)
  {
    if (date1 == null || date2 == null)
    {
      return false;
    }
    return DateTimeUtil.trimToDay(date1).compareTo(DateTimeUtil.trimToDay(date2)) == 0;
  }

  public static boolean isSameAsTodayIgnoringTime(Date date2)
  {
    // A null date2 gives false.
    return isSameDayIgnoringTime(DateTimeUtil.getTodaysDate(), date2);
  }

  public static int getDayOfMonth(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.DAY_OF_MONTH);
  }

  public static Date newDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond)
  {
    Calendar calendar = Calendar.getInstance();
    // Calendar months are zero-based, so January is 0.
    calendar.set(year, month, day, hour, minute, second);
    calendar.set(Calendar.MILLISECOND, millisecond);
    return calendar.getTime();
  }

  public static Date getDateOfThisDay(Date startingDate, int dayOfMonth)
  {
    // A date that already matches, including the last day of a month too short for dayOfMonth, is
    // returned unchanged rather than moved a month on.
    if (hasDayEquals(startingDate, dayOfMonth))
    {
      return startingDate;
    }
    return getNextDateOfThisDay(dayOfMonth, startingDate);
  }

  public static Date getNextDateOfTheseDays(Date startingDate, int dayOfMonth, int secondDayOfMonth) 
  {
    if (dayOfMonth == secondDayOfMonth) 
    {
      return getNextDateOfThisDay(dayOfMonth, startingDate);
    }

    // Both candidates are computed from startingDate and the earlier wins. For example, start Jan
    // 10 with days 5 and 20 gives Feb 5 and Jan 20, so the result is Jan 20. On a tie secondDate
    // is returned.
    Date firstDate = getNextDateOfThisDay(dayOfMonth, startingDate);
    Date secondDate = getNextDateOfThisDay(secondDayOfMonth, startingDate);
    return firstDate.before(secondDate) ? firstDate : secondDate;
  }

  public static Date getPreviousDateOfTheseDays(Date startingDate, int dayOfMonth, int secondDayOfMonth) 
  {
    if (dayOfMonth == secondDayOfMonth) 
    {
      return getPreviousDateOfThisDay(dayOfMonth, startingDate);
    }

    Date firstDate = getPreviousDateOfThisDay(dayOfMonth, startingDate);
    Date secondDate = getPreviousDateOfThisDay(secondDayOfMonth, startingDate);
    return firstDate.after(secondDate) ? firstDate : secondDate;
  }

  public static Date getDateOfDayOfWeekAfterStartingDate(Date startingDate, int dayOfWeek)
  {
    Date afterStartingDate = DateUtil.addDays(startingDate, 1);
    int weekday = DateUtil.getDayOfWeek(afterStartingDate);
    // The result falls one to seven days after startingDate. For example, weekday 2 and dayOfWeek
    // 5 give (7 - 2 + 5) % 7 = 3 days.
    int days = (7 - weekday + dayOfWeek) % 7;
    return DateUtil.addDays(afterStartingDate, days);
  }

  public static Date getFirstDayOfFollowingMonth(Date startingDate)
  {
    return DateTimeUtil.trimToMonth(DateTimeUtil.addMonths(startingDate, 1));
  }

  public static Date getLastDayOfThisMonth(Date startingDate)
  {
    Date firstDayOfNextMonth = getFirstDayOfFollowingMonth(startingDate);
    return DateTimeUtil.addDays(firstDayOfNextMonth, -1, true);
  }

  public static int getSecondDayOfMonth(int firstDayOfMonth) 
  {
    ArgCheck.between(firstDayOfMonth, 0, 32, "dayOfMonth");

    // Days 1 to 14 map forward (1 to 15), days 15 to 28 map back (20 to 6), and 29 and later map
    // to 15.
    if (firstDayOfMonth <= 14) {
      return firstDayOfMonth + 14;
    } else if (firstDayOfMonth <= 28) {
      return firstDayOfMonth - 14;
    } else {
      return 15;
    }
  }

  /**
   * Moves calendar days to next half-month.
   */
  public static Calendar addHalfAMonth(int dayOfMonth, Calendar calendar)
  {
    // The given calendar is changed in place and returned.
    int secondDayOfMonth = getSecondDayOfMonth(dayOfMonth);
    calendar.setTime(getNextDateOfThisDay(secondDayOfMonth, calendar.getTime()));
    return calendar;
  }

  public static Date addHalfAMonth(int dayOfMonth, Date date)
  {
    Calendar calendar = java.util.Calendar.getInstance();
    calendar.setTime(date);
    return addHalfAMonth(dayOfMonth, calendar).getTime();
  }

  /**
   * The result is always later than from and keeps its time of day. For example, from Jan 31 with
   * thisDay 15 moves to Feb 28 or 29, then to Feb 15.
   */
  public static Date getNextDateOfThisDay(int thisDay, Date from) {
    DateTime fromDate = new DateTime(from);

    int maxDay = fromDate.dayOfMonth().getMaximumValue();
    final int fromDay = fromDate.getDayOfMonth();

    //Advance the month if necessary
    if (fromDay >= thisDay || fromDay == maxDay)
    {
      // The month-end check matters when thisDay is past the month's end. From Feb 28 in a
      // non-leap year with thisDay 30, the month is advanced to Mar 28 and then set to Mar 30.
      // Without the check the result would equal from.
      fromDate = fromDate.plusMonths(1);
    }

    // The month may have changed, so its length is read again.
    maxDay = fromDate.dayOfMonth().getMaximumValue();

    // Clamp the day to the last day of the month
    fromDate = fromDate.withDayOfMonth(Math.min(maxDay, thisDay));

    return fromDate.toDate();
   }

  public static Date getPreviousDateOfThisDay(int thisDay, Date from)
  {
    DateTime fromDate = new DateTime(from);

    int fromDay = fromDate.getDayOfMonth();

    // Stepping back whenever fromDay is at or below thisDay keeps the result earlier than from.
    // For example, Mar 31 with thisDay 31 gives Feb 28 or 29.
    if (fromDay <= thisDay)
    {
      fromDate = fromDate.minusMonths(1);
    }

    int maxDay = fromDate.dayOfMonth().getMaximumValue();

    // Pick the most accurate date that is <= from
    fromDate = fromDate.withDayOfMonth(Math.min(maxDay, thisDay));

    return fromDate.toDate();
  }

  public static Date getMinDate() {
    return new Date(0);
  }

  public static DateTime setDayOfMonth(DateTime date, int dayOfMonth) {
    final int newDayOfMonth;
    if (date.dayOfMonth().getMaximumValue()<dayOfMonth) {
      newDayOfMonth=date.dayOfMonth().getMaximumValue();
    } else {
      newDayOfMonth=dayOfMonth;
    }
    return date.withDayOfMonth(newDayOfMonth);
  }

  /**
   * true if date falls on the given dayOfMonth, or on the last day of a month
   * that is too short to have that dayOfMonth.
   */
  public static boolean hasDayEquals(Date date, int dayOfMonth)
  {
    DateTime dateTime = new DateTime(date);
    int day = dateTime.getDayOfMonth();
    // For example, Feb 28 in a non-leap year matches dayOfMonth 30.
    if( day == dayOfMonth)
      return true;
    //we might be in February, so check if today is last day of month
    int maxDay = dateTime.dayOfMonth().getMaximumValue();
    //we are fine if the month is too short to have dayOfMonth
    return day == maxDay && maxDay < dayOfMonth;
  }

  public static DateTime halfAMonthFrom(DateTime date)
  {
    // The month never changes, so days 15 to 28 move backwards. For example, Jan 20 becomes Jan 6.
    return date.withDayOfMonth(getSecondDayOfMonth(date.getDayOfMonth()));
  }

  public static Date halfAMonthFrom(Date date)
  {
    return halfAMonthFrom(new DateTime(date)).toDate();
  }
}
