/* Stand-in for the host platform: date arithmetic on java.util.Date in the default time zone; "now" comes from the registered system clock. */
package com.elnovio.pl.system.util;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class DateTimeUtil {
  private DateTimeUtil() {
  }

  public static Date getNow() {
    return PLDependencies.getSystemClock().getDateTime();
  }

  public static Date getTodaysDate() {
    return trimToDay(getNow());
  }

  public static Date getTomorrowsDate() {
    return addDays(getNow(), 1, true);
  }

  public static Date getYesterdaysDate() {
    return addDays(getNow(), -1, true);
  }

  /** Midnight starting the first day of the current week. */
  public static Date getWeekStartDate() {
    Calendar c = newCalendar(getTodaysDate());
    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
    return c.getTime();
  }

  /** Adds whole days; with trimToDay the result is moved to midnight of its day. */
  public static Date addDays(Date date, int days, boolean trimToDay) {
    Calendar c = newCalendar(date);
    c.add(Calendar.DATE, days);
    return trimToDay ? trimToDay(c.getTime()) : c.getTime();
  }

  public static Date addMonths(Date date, int months) {
    return add(date, Calendar.MONTH, months);
  }

  public static Date addYears(Date date, int years) {
    return add(date, Calendar.YEAR, years);
  }

  public static Date addSeconds(Date date, int seconds, int milliseconds) {
    return new Date(date.getTime() + seconds * 1000L + milliseconds);
  }

  private static Date add(Date date, int field, int amount) {
    Calendar c = newCalendar(date);
    c.add(field, amount);
    return c.getTime();
  }

  /** Calendar days from earlier to later (negative when later is before earlier). */
  public static int getDifferenceInDays(Date later, Date earlier) {
    return Days.daysBetween(new LocalDate(earlier), new LocalDate(later)).getDays();
  }

  public static int getYear(Date date) {
    return newCalendar(date).get(Calendar.YEAR);
  }

  /** True when the target date lies on a day before the given day. */
  public static boolean isOverdue(Date targetDate, Date now) {
    return targetDate != null && trimToDay(targetDate).before(trimToDay(now));
  }

  public static Calendar newCalendar(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    return c;
  }

  /** Month is 1-based. */
  public static Date newDate(int month, int day, int year) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, day);
    return c.getTime();
  }

  public static Date trimToDay(Date date) {
    return new LocalDate(date).toDate();
  }

  /** A new calendar at midnight of the calendar's day. */
  public static Calendar trimToDay(Calendar calendar) {
    Calendar c = (Calendar) calendar.clone();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c;
  }

  public static Date trimToMonth(Date date) {
    return new LocalDate(date).withDayOfMonth(1).toDate();
  }

  public static Date trimToStartOfNextYear(Date date) {
    return new LocalDate(date).plusYears(1).withDayOfYear(1).toDate();
  }
}
