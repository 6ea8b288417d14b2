/*
 * Does the same cutoff arithmetic as InvoicePeriodCutoff, but uses invoice due dates and the
 * InvoicePeriodDueCutoff parameter, of which only the hour and minute are read. getCutoffTime sets
 * a due date to that hour and minute. getDBDateRange and getCutoffDate are built from it, and
 * getCurrentCutoffDate steps the present time back by the same amount.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.api.system.BCConfigParameters;
import gw.bc.invoice.entity.AccountInvoice;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

/**
 * Calculates cutoff times based on the due dates of account invoices.
 */
class InvoicePeriodDueCutoff {
  final private DateTime _invoicePeriodDueCutoff
    = new DateTime(BCConfigParameters.InvoicePeriodDueCutoff.getValue());

  /**
   * Get DBDateRange from just after the previous invoice's due cutoff to the current
   * invoice's due cutoff.
   */
  DBDateRange getDBDateRange(AccountInvoice current) {
    assert (current != null) : "Current invoice must be non-null";

    AccountInvoice previous = current.getPreviousInvoice();

    DateTime currentInvoiceDueCutoff = getCutoffTime(current.getDueDate());
    // With a 09:00 due cutoff and a previous invoice due 5 May, the range starts at 5 May 09:01
    // and ends at the current due date at 09:00; the start is null when there is no previous
    // invoice.
    return new DBDateRange(
        previous!=null ? getCutoffTime(previous.getDueDate()).plusMinutes(1).toDate() : null,
        currentInvoiceDueCutoff.toDate(), false);
  }

  Date getCutoffDate(InvoiceImpl invoice) {
    return getCutoffTime(invoice.getDueDate()).toDate();
  }

  Date getCurrentCutoffDate() {
    // At 08:00 with a 09:00 due cutoff this yields 23:00 the day before, so the date part stays on
    // the previous day until the cutoff passes.
    Date d= new DateTime(DateTimeUtil.getNow())
        .minusHours(_invoicePeriodDueCutoff.get(DateTimeFieldType.hourOfDay()))
        .minusMinutes(_invoicePeriodDueCutoff.get(DateTimeFieldType.minuteOfHour())).toDate();
    return d;
  }

  private DateTime getCutoffTime(Date d){
    // A null due date gives null; otherwise seconds and milliseconds are cleared so the cutoff
    // falls exactly on the configured minute.
    return d!=null ? new DateTime(d)
        .withHourOfDay(_invoicePeriodDueCutoff.get(DateTimeFieldType.hourOfDay()))
        .withMinuteOfHour(_invoicePeriodDueCutoff.get(DateTimeFieldType.minuteOfHour())).
        withSecondOfMinute(0).withMillisOfSecond(0)
        : null;
  }
}
