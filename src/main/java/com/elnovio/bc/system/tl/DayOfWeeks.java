/*
 * Finds the DayOfWeek typekey whose priority equals Joda's day-of-week number, 1 for Monday
 * through 7 for Sunday, and returns null when none matches.
 */
package com.elnovio.bc.system.tl;

import gw.bc.system.typekey.DayOfWeek;

import java.util.Date;

import org.joda.time.DateTime;

public class DayOfWeeks {
  public static DayOfWeek fromDate(Date date) {
    int dayOfWeekAsInt = new DateTime(date).getDayOfWeek();
    for (DayOfWeek dayOfWeek : DayOfWeek.TYPE.get().getTypeKeys(false)) {
      if (dayOfWeek.getPriority() == dayOfWeekAsInt) {
        return dayOfWeek;
      }
    }
    return null;
  }
}
