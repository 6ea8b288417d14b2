/* Stand-in for the host platform: the business calendar service; its worker answers which days are business days. */
package com.elnovio.pl.system.service.calendar;

import com.elnovio.pl.system.calendar.BusinessCalendarWorker;

public class BusinessCalendar {
  private final BusinessCalendarWorker _worker;

  public BusinessCalendar(BusinessCalendarWorker worker) {
    _worker = worker;
  }

  public BusinessCalendarWorker getWorker() {
    return _worker;
  }
}
