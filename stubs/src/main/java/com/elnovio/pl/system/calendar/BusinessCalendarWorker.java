/* Stand-in for the host platform: tells business days: not a Saturday or Sunday and not the day of a Holiday in the database. */
package com.elnovio.pl.system.calendar;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.calendar.entity.Holiday;

import java.util.Calendar;
import java.util.Date;

public class BusinessCalendarWorker {

  public boolean isBusinessDay(Date date) {
    Calendar day = Calendar.getInstance();
    day.setTime(date);
    int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
      return false;
    }
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    Date start = day.getTime();
    day.add(Calendar.DAY_OF_MONTH, 1);
    Query<Holiday> holidays = new Query<Holiday>(Holiday.TYPE.get());
    holidays.compare(Holiday.OCCURRENCEDATE_PROP.get(), Relop.GreaterThanOrEquals, start);
    holidays.compare(Holiday.OCCURRENCEDATE_PROP.get(), Relop.LessThan, day.getTime());
    return holidays.select().isEmpty();
  }
}
