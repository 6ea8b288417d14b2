/*
 * Adds distribution-context and invoice-item setters, distribution lookup, combined reversal and a
 * modification check to the direct-bill money entity, and supplies two comparators that order
 * money by received date.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.DirectBillMoneyRcvdInternalStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentReversalReason;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;

public abstract interface DirectBillMoneyRcvdInternal extends DirectBillMoneyRcvdInternalStubI, DirectBillMoneyRcvd
{
  /**
   * Sorts earliest received date first; a null received date throws NullPointerException from
   * compareTo.
   */
  public static final Comparator<DirectBillMoneyRcvd> RECEIVED_DATE_ASCENDING_COMPARATOR = new Comparator<DirectBillMoneyRcvd>()
  {
    public int compare(DirectBillMoneyRcvd dbmr1, DirectBillMoneyRcvd dbmr2) {
      return dbmr1.getReceivedDate().compareTo(dbmr2.getReceivedDate());
    }
  };
  /**
   * Swaps the operands of the ascending comparator, so the latest received date comes first.
   */
  public static final Comparator<DirectBillMoneyRcvd> RECEIVED_DATE_DESCENDING_COMPARATOR = new Comparator<DirectBillMoneyRcvd>()
  {
    public int compare(DirectBillMoneyRcvd dbmr1, DirectBillMoneyRcvd dbmr2) {
      return dbmr2.getReceivedDate().compareTo(dbmr1.getReceivedDate());
    }
  };

  public abstract void setDBPmntDistributionContext(DBPmntDistributionContext context);

  public abstract void setRelevantInvoiceItems(ArrayList<InvoiceItem> relevantInvoiceItems);

  public abstract Set<InvoiceItem> findItemsToDistribute();

  public abstract void reverseMoneyAndDistribution(PaymentReversalReason reason);

  public abstract boolean isMoneyRcvdChangedFromOriginalForModifyingPurposes();
}
