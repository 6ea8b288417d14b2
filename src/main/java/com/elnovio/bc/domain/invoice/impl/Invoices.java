/*
 * Static helpers for invoices. Two of them add restrictions to statement-invoice queries that pick
 * invoices ready to become billed or due. Others sort invoices by event date, select the invoices
 * between two invoices, and find the earliest planned invoice. The last one cleans up invoices
 * that are both temporary and marked for cleanup.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Dates;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Filters and utilities when dealing with an Invoice Collection<br>
 */
public class Invoices {

  public static void addCriteriaForStatementInvoicesToMakeBilled(TableObject statementInvoiceTable) {
    // Ready to bill means the status is planned and the event date is at or before the current
    // system-clock time.
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.STATUS_PROP.get(), InvoiceStatus.TC_PLANNED.get(), false);
    Date now = PLDependencies.getSystemClock().getDateTime();
    statementInvoiceTable.getRestriction().compare(StatementInvoice.EVENTDATE_PROP.get(), Relop.LE_RELOP, now, true);
  }

  public static void addCriteriaForStatementInvoicesToMakeDue(TableObject statementInvoiceTable) {
    // Ready to become due means the status is billed and the payment due date is strictly before
    // today's date.
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.STATUS_PROP.get(), InvoiceStatus.TC_BILLED.get(), false);
    statementInvoiceTable.getRestriction().compare(StatementInvoice.PAYMENTDUEDATE_PROP.get(), Relop.LT_RELOP, DateTimeUtil.getTodaysDate(), true);
  }

  public static <T extends Invoice> List<T> sortedByEventDate(List<T> invoices) {
    return InvoiceInternal.EVENTDATE.sortedCopy(invoices);
  }

  public static List<Invoice> getAllInvoicesBetween(List<Invoice> invoices,
                                                                              Invoice start,
                                                                              Invoice end) {
    // The interval starts after the start invoice's event date, so an invoice dated the same as
    // start is left out; the filtered invoices are returned sorted by event date.
    Interval interval = Dates.interval()
        .fromExclusive(start.getEventDate())
        .to(end.getEventDate());
    return sortedByEventDate(BCIterables.filterIntoNewList(invoices, billingDateWithin(interval)));
  }

  public static <T extends Invoice> T getFirstPlannedInvoice(List<T> invoices) {
    // Sorting first means the planned invoice with the earliest event date is returned.
    return BCIterables.firstWhere(sortedByEventDate(invoices), InvoiceInternal.PLANNED);
  }

  private static <T extends Invoice> Predicate<T> billingDateWithin(final Interval billingDateInterval) {
    return new Predicate<T>() {
      public boolean apply(T eachInvoice) {
        return billingDateInterval.contains(new DateTime(eachInvoice.getEventDate()));
      }
    };
  }

  /**
   * Cleans up the invoices that are temporary and marked for cleanup
   */
  public static void removeTemporaryUnusedInvoices(Collection<Invoice> invoices) {
    for (Invoice invoice : invoices) {
      InvoiceInternal invoiceInternal = InternalMethods.asInvoiceInternal(invoice);
      // Both conditions must hold; a temporary invoice not marked for cleanup is left alone.
      if (invoiceInternal.isTemporary() && invoiceInternal.shouldCleanup()) {
        invoiceInternal.cleanup();
      }
    }
  }

}
