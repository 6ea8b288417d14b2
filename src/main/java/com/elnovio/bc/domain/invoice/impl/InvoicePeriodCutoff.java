/*
 * Works out invoice period boundaries from the configured InvoicePeriodCutoff time of day, of
 * which only the hour and minute are read. getCutoffTime moves an invoice's event date to that
 * hour and minute, and getDBDateRange and getCutoffDate build on it. getCurrentCutoffDate instead
 * shifts the present time back by the same hours and minutes.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.api.system.BCConfigParameters;
import gw.bc.invoice.entity.AccountInvoice;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

class InvoicePeriodCutoff {
  final private DateTime _invoicePeriodCutoff
    = new DateTime(BCConfigParameters.InvoicePeriodCutoff.getValue());

  /**
   * Get DBDateRange for invoice lookups, from just after the previous invoice's cutoff
   * to the current invoice's cutoff.
   */
  DBDateRange getDBDateRange(AccountInvoice current) {
    assert (current != null) : "Current invoice must be non-null";

    AccountInvoice previous = current.getPreviousInvoice();

    DateTime currentInvoiceCutoff = getCutoffTime(current.getEventDate());
    // With a 17:30 cutoff and a previous invoice dated 1 March, the range starts at 1 March 17:31
    // and ends at the current invoice's event date at 17:30; with no previous invoice the start is
    // null.
    return new DBDateRange(
        previous!=null ? getCutoffTime(previous.getEventDate()).plusMinutes(1).toDate() : null,
        currentInvoiceCutoff.toDate(), false);    
  }

  Date getCutoffDate(InvoiceImpl invoice) {
    return getCutoffTime(invoice.getEventDate()).toDate();
  }

  Date getCurrentCutoffDate() {
    // At 10:00 with a 17:30 cutoff this gives 16:30 the day before, so the date part is the last
    // day whose cutoff has already passed.
    Date d= new DateTime(DateTimeUtil.getNow())
        .minusHours(_invoicePeriodCutoff.get(DateTimeFieldType.hourOfDay()))
        .minusMinutes(_invoicePeriodCutoff.get(DateTimeFieldType.minuteOfHour())).toDate();
    return d;
  }

  private DateTime getCutoffTime(Date d){
    // Zeroing seconds and milliseconds puts the cutoff exactly on the minute; a null date gives
    // null.
    return d!=null ? new DateTime(d)
        .withHourOfDay(_invoicePeriodCutoff.get(DateTimeFieldType.hourOfDay()))
        .withMinuteOfHour(_invoicePeriodCutoff.get(DateTimeFieldType.minuteOfHour())).
        withSecondOfMinute(0).withMillisOfSecond(0)
        : null;
  }
}
