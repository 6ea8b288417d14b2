package com.elnovio.bc.util;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.system.typekey.DayOfWeek;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * A collection of utility functions for manipulating and accessing dates.
 */
public class Dates {

  /**
   * Midnight in the default time zone, not instant zero unless the zone is UTC. It anchors empty
   * intervals.
   */
  public static final DateTime JANUARY_1_1970_MIDNIGHT = atMidnight(1970, 1, 1);

  /**
   * Get a time representing midnight on the given day, in the default time zone and locale.
   * 
   * @param year
   *          the year.
   * @param month
   *          the month of the year (January is 1, February is 2, etc).
   * @param date
   *          the date in the month.
   * 
   * @return the time in the default time zone and locale representing midnight on the given day.
   */
  public static DateTime atMidnight(int year, int month, int date) {
    // Joda rejects out-of-range fields, such as February 30, with an exception.
    return new DateMidnight(year, month, date).toDateTime();
  }

  /**
   * Get a time representing midnight on the given date, in the default time zone and locale.
   * 
   * @param date
   *          a java date.
   * 
   * @return a time in the default time zone and locale representing midnight on the given date.
   */
  public static DateTime atMidnight(Date date) {
    // Drops the time of day as seen in the default time zone.
    return new DateMidnight(date).toDateTime();
  }

  /**
   * Get a time representing the first Monday of the given year and month, at midnight, in the default
   * timezone and locale.
   * 
   * @param year the year.
   * @param month the month of the year (e.g 1 = January)
   * 
   * @return a DateTime objects representing the first Monday of the given year and month, at midnight.
   */
  public static DateTime firstMondayIn(int year, int month) {
    // Joda numbers weekdays ISO-style: 1 is Monday.
    return firstWeekdayIn(year, month, 1);
  } 

  /**
   * Get a time representing the first Wednesday of the given year and month, at midnight, in the default
   * timezone and locale.
   * 
   * @param year the year.
   * @param month the month of the year (e.g 1 = January)
   * 
   * @return a DateTime objects representing the first Wednesday of the given year and month, at midnight.
   */
  public static DateTime firstWednesdayIn(int year, int month) {
    // 3 is Wednesday.
    return firstWeekdayIn(year, month, 3);
  } 
  
  /**
   * Get a time represenging the given weekday of the first week of the given year and month at midnight, in the
   * default time zone and locale.
   * 
   * @param year the year.
   * @param month the month of the year (e.g 1 = January)
   * @param dayOfWeek the weekday (1 = Monday, 7 = Sunday)
   * 
   * @return a DateTime object representing the given weekday of the first week of the given year and month at midnight 
   */
  public static DateTime firstWeekdayIn(int year, int month, int dayOfWeek) {
    return weekdayIn(year, month, dayOfWeek, 1);
  }

  /**
   * Get a time representing the given day of the month of January 2010, at midnight, in the default time
   * zone and locale.
   *
   * @param dayOfMonth a day of the month
   * @return a DateTime object representing the given day of the month of January 2010, at midnight.
   */
  public static DateTime someDateOnDayOfMonth(int dayOfMonth) {
    // January has 31 days, so dayOfMonth must be 1 to 31.
    return atMidnight(2010, 1, dayOfMonth);
  }

  public static Date someDateOnDayOfWeek(DayOfWeek dayOfWeek) {
    // Assumes the typekey priority follows ISO numbering: 1 is Monday through 7 is Sunday.
    return firstWeekdayIn(2010, 1, dayOfWeek.getPriority()).toDate();
  }
  
  public static Date dateInPast(int numberOfDaysAgo) {
    // Negated, so a positive count moves into the past.
    return DateTimeUtil.addDays(DateTimeUtil.getNow(), -numberOfDaysAgo, true);
  }

  /**
   * Get a time representing the given week-day and week of the given year and month, at midnight, in the default
   * time zone and locale.
   *
   * @param year the year.
   * @param month the month of the year (e.g 1 = January)
   * @param dayOfWeek the weekday (1 = Monday, 7 = Sunday)
   * @param n the week in which it occurs (1 = first week, 2 = second, etc.)
   *
   * @return a DateTime object representing the given weekday and week of the given year and month at midnight
   */
  public static DateTime weekdayIn(int year, int month, int dayOfWeek, int n) {
    DateTime firstDayOfMonth = atMidnight(year, month, 1);
    int weekdayForFirstDayOfMonth = firstDayOfMonth.getDayOfWeek();

    // Days forward from the 1st to the requested weekday. June 2010 starts on a Tuesday (2); for
    // Monday (1), (7 - 2 + 1) % 7 = 6, giving June 7. When the 1st is already that weekday, the
    // result is 0.
    int diff = ((7 - weekdayForFirstDayOfMonth) + dayOfWeek) % 7;
    // A large n runs past the end of the month; nothing limits it.
    return firstDayOfMonth.plusDays(diff).plusWeeks(n - 1);
  }

  /**
   * Fluent interval building.
   */
  public static IntervalBuilder interval() {
    return new IntervalBuilder();
  }

  /**
   * @return the later of the two given dates, if available.
   */
  public static DateTime max(DateTime date1, DateTime date2) {
    return latestOf(date1, date2);
  }

  /**
   * @return the earlier of the two given dates, if available.
   */
  public static DateTime min(DateTime date1, DateTime date2) {
    return earliestOf(date1, date2);
  }

  /**
   * @return the later of the two given dates, if available.
   */
  public static DateTime latestOf(DateTime date1, DateTime date2) {
    // Null sorts first, so the non-null date wins; two nulls give null.
    return Ordering.<DateTime>natural().nullsFirst().max(date1, date2);
  }

  /**
   * @return the earlier of the two given dates, if available.
   */
  public static DateTime earliestOf(DateTime date1, DateTime date2) {
    // Null sorts last, so the non-null date wins; two nulls give null.
    return Ordering.<DateTime>natural().nullsLast().min(date1, date2);
  }

  /**
   * @return true if and only if the first date is the same as or after the second date.
   */
  public static boolean isOnOrAfter(DateTime dateTime1, DateTime dateTime2) {
    // Equal instants count as on-or-after. Joda compares a null argument against now.
    return !dateTime1.isBefore(dateTime2);
  }

  /**
   * @return true if and only if the first date is the same as or before the second date.
   */
  public static boolean isOnOrBefore(DateTime dateTime1, DateTime dateTime2) {
    return !dateTime1.isAfter(dateTime2);
  }

  /**
   * @return the portion of the given interval which comes after midnight today, if it exists.
   */
  public static Interval portionAfterTodayAtMidnight(Interval interval) {
    DateTime startNotInPast = latestOf(interval.getStart(), todayAtMidnight());
    DateTime endNotInPast = latestOf(interval.getEnd(), todayAtMidnight());
    // Both ends are clamped to today at midnight. An interval wholly in the past becomes
    // zero-length at today midnight.
    return new IntervalBuilder().from(startNotInPast).to(endNotInPast);
  }

  /**
   * @return the overlap of the two given date intervals, if it exists. If not, returns an empty interval.
   *   
   * <p>Both are closed-open intervals. In other words, if they both have exactly the same
   *   start and end dates, the overlap will be zero-duration, but will include the
   *   common start date.
   */
  public static Interval overlap(Interval dateInterval1, Interval dateInterval2) {
    Interval overlap = dateInterval1.overlap(dateInterval2);
    // Joda returns null when there is no overlap, including intervals that only abut. This maps
    // that case to a zero-length interval.
    return overlap == null ? emptyInterval() : overlap;
  }

  private static Interval emptyInterval() {
    // Its position in time means nothing; test the duration, not the start.
    return new Interval(JANUARY_1_1970_MIDNIGHT, JANUARY_1_1970_MIDNIGHT);
  }

  /**
   * @return a java.util.Date representation of the same date represented by the given org.joda.time.DateTime.
   */
  public static List<Date> toJavaDates(List<DateTime> joDateTimes) {
    // Lists.transform returns a lazy view: each element is converted on access and reflects later
    // changes to the source list. Null elements stay null.
    return Lists.transform(joDateTimes, JODA_TO_JAVA_DATE);
  }

  /**
   * @return a org.joda.time.DateTime representation of the same date represented by the given java.util.Date.
   */
  public static List<DateTime> toJodaDates(List<Date> javaDates) {
    return Lists.transform(javaDates, JAVA_DATE_TO_JODA);
  }

  public static Date[] toJavaDates(DateTime... joDateTimes) {
    // The array forms convert eagerly into a new array.
    return Iterables.toArray(Lists.transform(Arrays.asList(joDateTimes), JODA_TO_JAVA_DATE), Date.class);
  }

  public static DateTime[] toJodaDates(Date... javaDates) {
    return Iterables.toArray(Lists.transform(Arrays.asList(javaDates), JAVA_DATE_TO_JODA), DateTime.class);
  }


  /**
   * Static fields above this line must not use these functions during initialization, because
   * these are still null then.
   */
  private static final Function<DateTime, Date> JODA_TO_JAVA_DATE = new Function<DateTime, Date>() {
    @Override
    public Date apply(@Nullable DateTime from) {
      return from == null ? null : from.toDate();
    }
  };

  private static final Function<Date, DateTime> JAVA_DATE_TO_JODA = new Function<Date, DateTime>() {
    @Override
    public DateTime apply(@Nullable Date from) {
      return from == null ? null : new DateTime(from);
    }
  };

  public static DateTime todayAtMidnight() {
    // Uses the system clock, not the machine clock.
    return atMidnight(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Used to start a fluent chain of date-comparison statements.
   */
  public static DatesBuilder is(DateTime dateTime) {
    return new DatesBuilder(dateTime);
  }


  /**
   * Allows a syntax like:
   * <pre>
   * if (is(txDateTime).onOrAfter(accountingDate)) {
   * ...
   * }
   * </pre>
   * <p/>
   * The idea is to allow "nice" comparisons of dates. The nice thing comes from the
   * English-like syntax. It is difficult, as in this case, to have sugar that includes the actual
   * operation subject: deciding whether it's a closed or an open interval. The human-readable
   * comparison statement next to the variable names should serve to make it at least clear what is
   * being compared, and if necessary a comment could be used to make the exact comparison clear.
   */
  public static class DatesBuilder {

    private DateTime _firstDateTime;

    public DatesBuilder(DateTime firstDateTime) {
      _firstDateTime = firstDateTime;
    }

    public boolean onOrAfter(DateTime secondDateTime) {
      // Inclusive: an equal instant returns true.
      return !_firstDateTime.isBefore(secondDateTime);
    }

  }

  /**
   * Sugar for creating readable creation of Time Intervals.
   */
  public static class IntervalBuilder {

    /**
     * Set by whichever from method was called last; the to methods read it.
     */
    private DateTime _from;

    public IntervalBuilder from(int year, int month, int date) {
      _from = atMidnight(year, month, date);
      return this;
    }

    public Interval to(int year, int month, int date) {
      // Closed-open: the end midnight itself is excluded.
      return new Interval(_from, atMidnight(year, month, date));
    }

    public Interval toInclusive(int year, int month, int date) {
      return toInclusive(atMidnight(year, month, date));
    }

    public Interval to(DateTime to) {
      return new Interval(_from, to);
    }

    public Interval to(Date to) {
      return to(new DateTime(to));
    }

    public IntervalBuilder fromExclusive(Date from) {
      return fromExclusive(new DateTime(from));
    }

    public IntervalBuilder fromExclusive(DateTime from) {
      // An exclusive start is shifted by one millisecond, the smallest unit the interval holds.
      return from(from.plusMillis(1));
    }

    /**
     * For chaining purposes.
     */
    public IntervalBuilder from(DateTime from) {
      _from = from;
      return this;
    }

    public Interval toInclusive(DateTime to) {
      // Adds one millisecond so the given instant is included. For toInclusive(2010, 1, 31), only
      // the midnight instant of that day is covered, not the whole day.
      return new Interval(_from, to.plusMillis(1));
    }

  }

}
