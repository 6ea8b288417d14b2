/*
 * Declares the internal contract of a direct bill payment that DirectBillPaymentImpl fulfils:
 * building dist items, allocation steps handed to the payment plugin, finding eligible invoice
 * items and creating a modifying payment. Code reaches it through
 * InternalMethods.asDirectBillPaymentInternal, as the implementation does when it looks up an
 * original payment's item or allocates a modifying payment for redistribution.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.domain.payment.gen.DirectBillPaymentInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.List;
import java.util.Set;

public interface DirectBillPaymentInternal extends DirectBillPaymentInternalStubI, DirectBillPayment
{
  void createDistItems();

  List<ChargePaidFromUnapplied> getChargePaidTxns();

  void allocatePayment();

  Set<InvoiceItem> findPositiveItemsToDistribute(Iterable<InvoiceItem> negativeInvoiceItems);

  void allocateCredits();

  void allocateFromUnapplied(MonetaryAmount amountFromUnapplied);

  void allocateCollateral(MonetaryAmount amount);

  void allocatePolicyPeriod(MonetaryAmount amount, Set<InvoiceItem> otherEligiblePayerInvoiceItems);

  List<DirectBillPaymentItem> getDirectBillPaymentItems();

  /**
   * Marked visible for testing. DirectBillPaymentImpl ignores the bundle argument and builds the
   * payment through DirectBillPaymentFactory.
   */
  @VisibleForTesting
  DirectBillPayment createModifyingDirectPayment(Bundle bundle);

  void allocateForRedistribution(MonetaryAmount amountToAllocate);

  DirectBillPaymentItem getPaymentItemFor(InvoiceItem invoiceItem);

  Set<InvoiceItem> findItemsToDistribute();

  Set<InvoiceItem> findItemsToDistributeAccountCredits(Iterable<InvoiceItem> negativeInvoiceItems);
}
