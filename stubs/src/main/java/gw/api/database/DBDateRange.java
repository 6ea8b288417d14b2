/* Stand-in for the host platform: a date range for a query restriction; either end may be open. */
package gw.api.database;

import java.util.Calendar;
import java.util.Date;

public class DBDateRange {
  private final Date _begin;
  private final Date _end;
  private final boolean _wholeDays;

  /** With wholeDays the range runs from the start of the begin date's day to the end of the end date's day. */
  public DBDateRange(Date begin, Date end, boolean wholeDays) {
    _begin = begin;
    _end = end;
    _wholeDays = wholeDays;
  }

  public Date getBeginDate() {
    return _begin;
  }

  public Date getEndDate() {
    return _end;
  }

  public boolean isLowerBounded() {
    return _begin != null;
  }

  public boolean isUpperBounded() {
    return _end != null;
  }

  /** The first instant in the range, or null. */
  public Date getLowerLimit() {
    return _begin == null || !_wholeDays ? _begin : dayStart(_begin, 0).getTime();
  }

  /** The last instant in the range, or null. */
  public Date getUpperLimit() {
    if (_end == null || !_wholeDays) {
      return _end;
    }
    Calendar c = dayStart(_end, 1);
    c.add(Calendar.MILLISECOND, -1);
    return c.getTime();
  }

  private static Calendar dayStart(Date d, int plusDays) {
    Calendar c = Calendar.getInstance();
    c.setTime(d);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    c.add(Calendar.DAY_OF_MONTH, plusDays);
    return c;
  }
}
