/*
 * Declares the internal invoice contract, combining Invoice with its stub interface and adding
 * operations for billing, making invoices due, moving invoice items and cleanup. It also supplies
 * shared Guava orderings by due date or event date. Its predicates test status, the ad hoc flag,
 * the payment due date and the amount due, for sorting or filtering invoice collections.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.gen.InvoiceInternalStubI;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;

import java.util.List;
import java.util.Set;

public interface InvoiceInternal extends InvoiceInternalStubI, Invoice {

  /**
   * Sorts ascending by due date. Both invoices need a non-null due date, since Date.compareTo
   * throws on null.
   */
  public static final Ordering<Invoice> DUEDATE = new Ordering<Invoice>() {
    @Override
    public int compare(Invoice invoice1, Invoice invoice2) {
      return invoice1.getDueDate().compareTo(invoice2.getDueDate());
    }
  };

  /**
   * Sorts ascending by event date, with the same non-null requirement as DUEDATE.
   */
  public static final Ordering<Invoice> EVENTDATE = new Ordering<Invoice>() {
    @Override
    public int compare(Invoice invoice1, Invoice invoice2) {
      return invoice1.getEventDate().compareTo(invoice2.getEventDate());
    }
  };

  public static final Predicate<Invoice> PAYMENT_DUE_DATE_IN_FUTURE = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      // Compares against the system clock on each call, so the same invoice can change from true
      // to false over time. A payment due date equal to now gives false.
      return invoice.getPaymentDueDate().after(PLDependencies.getSystemClock().getDateTime());
    }
  };

  public static final Predicate<Invoice> PLANNED = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      return invoice.isPlanned();
    }
  };

  public static final Predicate<Invoice> BILLED = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      return invoice.isBilled();
    }
  };

  public static final Predicate<Invoice> DUE = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      return invoice.isDue();
    }
  };

  /**
   * Guava's or checks BILLED first and evaluates DUE only when the invoice is not billed.
   */
  public static final Predicate<Invoice> COMPLETED = Predicates.or(BILLED, DUE);

  public static final Predicate<Invoice> ADHOC = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      return invoice.isAdHoc();
    }
  };

  public static final Predicate<Invoice> POSITIVE_AMOUNT_DUE = new Predicate<Invoice>() {
    @Override
    public boolean apply(Invoice invoice) {
      // The result depends on MonetaryAmountsInternal.isPositive applied to the invoice's amount
      // due.
      return MonetaryAmountsInternal.isPositive(invoice.getAmountDue());
    }
  };


  public void calculateSnapshotData();

  public List<ChargeDue> makeDue();

  public boolean createBilledTransactionsInCommitCallback(Set<InvoiceItem> unbilledInvoiceItems);

  public boolean createDueTransactionsInCommitCallback(Set<InvoiceItem> unDueInvoiceItems);

  public List<ChargeInvoicingTxn> onInvoiceBilled(Set<InvoiceItem> invoiceItems);

  public List<ChargeDue> onInvoiceDue(Set<InvoiceItem> invoiceItems);

  public List<ChargeInvoicingTxn> getBilledTransactions(Set<InvoiceItem> unbilledInvoiceItems);

  public List<ChargeDue> getDueTransactions(Set<InvoiceItem> unDueInvoiceItems);

  public void pushHeldInvoiceItemsForward(List<InvoiceItem> invoiceItemsToBeAdded);

  public void resend();

  public void add(InvoiceItem item, ReversePaymentsWhenMovingInvoiceItem reversePayments);

  public void add(InvoiceItem item);

  public void cleanup();

  public boolean shouldCleanup();

  public boolean isStatementInvoice();

  public boolean isAccountInvoice();

  public boolean isEmpty();

  public InvoiceItem getOnsetOf(InvoiceItem origin);

  public boolean isExactlyPaid();

  /**
   * Even without the public modifier this method is public, as are all interface methods.
   */
  boolean isFullyUnpaid();

  public Producer getProducerPayer();

}
