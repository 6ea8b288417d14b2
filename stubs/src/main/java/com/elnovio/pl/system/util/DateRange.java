/* Stand-in for the host platform: a range of instants, inclusive at both ends; a missing end leaves that side open. */
package com.elnovio.pl.system.util;

import java.util.Date;

public final class DateRange {
  private final Date _start;
  private final Date _end;

  private DateRange(Date start, Date end) {
    _start = start;
    _end = end;
  }

  public static DateRange allDatesBetween(Date start, Date end) {
    return new DateRange(start, end);
  }

  public static DateRange allDatesOnOrAfter(Date start) {
    return new DateRange(start, null);
  }

  public boolean includes(Date date) {
    return date != null && (_start == null || !date.before(_start)) && (_end == null || !date.after(_end));
  }
}
