package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.invoice.gen.ItemCommissionInternalStubI;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

public interface ItemCommissionInternal extends ItemCommissionInternalStubI, ItemCommission {

  /**
   * True only when the payable criteria is the custom typecode; a null criteria gives false
   * because equals is called on the typecode.
   */
  Predicate<ItemCommission> HAS_CUSTOM_PAYABLE_CRITERIA = new Predicate<ItemCommission>() {
    @Override
    public boolean apply(ItemCommission itemCommission) {
      return PayableCriteria.TC_CUSTOM.get().equals(itemCommission.getPayableCriteria());
    }
  };

  /**
   * Sorts by the invoice item's event date. Undated items sort ahead of dated ones and tie with
   * each other.
   */
  Ordering<ItemCommission> EVENTDATE = new Ordering<ItemCommission>(){
    public int compare(ItemCommission invoiceItem1, ItemCommission invoiceItem2) {
      if(invoiceItem1.getInvoiceItem().getEventDate() == null) {
        return invoiceItem2.getInvoiceItem().getEventDate() == null ? 0 : -1;
      } else if(invoiceItem2.getInvoiceItem().getEventDate() == null){
        return 1;
      } else {
        return invoiceItem1.getInvoiceItem().getEventDate().compareTo(invoiceItem2.getInvoiceItem().getEventDate());
      }
    }
  };

  /**
   * Equal event dates are broken by the deposit flags, so a deposit sorts ahead; items whose
   * flags match tie with 0.
   */
  Ordering<ItemCommission> EVENTDATE_DEPOSIT_FIRST = new Ordering<ItemCommission>() {
    public int compare(ItemCommission invoiceItem1, ItemCommission invoiceItem2) {
      int val = EVENTDATE.compare(invoiceItem1, invoiceItem2);
      if (val == 0) {
        return Boolean.compare(invoiceItem2.getInvoiceItem().isDeposit(), invoiceItem1.getInvoiceItem().isDeposit());
      } else {
        return val;
      }
    }
  };

  /**
   * This ordering has no null handling, so both event dates and both payable amounts must be
   * non-null. Equal dates fall back to ascending commission payable amount.
   */
  Ordering<ItemCommission> ORDER_BY_EVENT_DATE_AND_PAYABLE_AMOUNT = new Ordering<ItemCommission>() {
    @Override
    public int compare(ItemCommission itemCommission1, ItemCommission itemCommission2) {
      int dateCompare = itemCommission1.getInvoiceItem().getEventDate().compareTo(itemCommission2.getInvoiceItem().getEventDate());
      if (dateCompare != 0) {
        return dateCompare;
      }
      return itemCommission1.getCmsnPayableAmount().compareTo(itemCommission2.getCmsnPayableAmount());
    }
  };

  /**
   * The increment methods add the given amount to one running total, scoped to the given invoice
   * item and invoice.
   */
  void incrementCmsnPayableAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount incrementAmount);

  void incrementCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount incrementAmount);

  void incrementPaidCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount incrementAmount);

  void incrementWrittenOffCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount incrementAmount);

  void createZeroCmsnEarnedMarkersForPastPaymentItems();

  Iterable<ReserveCmsnEarned> getEarningTransactions();

  void refreshCurrentEarnings();

  ProducerCode getProducerCode();

  boolean isOriginalCommissionExactlyPaid();

  ChargeCommission getChargeCommission();

  /**
   * Pays the current payable commission in full and adds a PolicyCmsnPayable transaction for the payment.
   */
  PolicyCmsnPayable payPayableCommission();

  /**
   * Pays only the given amount and returns the payable transaction it records.
   */
  PolicyCmsnPayable payCommission(MonetaryAmount amountToPay);

  /**
   * Records an earning for the given amount and returns the resulting earned transaction.
   */
  ReserveCmsnEarned earnCommission(MonetaryAmount amountToEarn);

  /**
   * Creates a new copy of this ItemCommission, using the passed-in InvoiceItem.
   */
  ItemCommission createCopyOn(InvoiceItem invoiceItem);

  /**
   * Reserve reductions and increases each return the transfer transaction that records the move.
   */
  CmsnTransferredFrom reduceCommissionReserveBy(MonetaryAmount amountToReduce);

  CmsnTransferredTo increaseCommissionReserveBy(MonetaryAmount amountToIncrease);

  void transferCommissionTo(InvoiceItem invoiceItem);

  void transferCommissionReserveTo(ItemCommission receiveFromItemCommission);

  void deactivate();

  void activate();

  void onInvoiceBilled();

  void onPaymentReceived(PayableCriteria criteria, BasePaymentItem paymentItem);

  void onGrossWrittenOff(ChargeWrittenOff chargeWrittenOffTxn);

  void onPaymentReceivedTrigger(PaymentReceivedEarningTrigger trigger);

  /**
   * Called when the invoice of this item commission has been paid.
   */
  void onInvoicePaid();

  /**
   * If commission has not already been reversed, mark it as an upcoming commission clawback.
   */
  void onInvoiceNotPaid();

  void onBind();

  void onFirstPaymentReceived();

  void onFirstPaymentReceivedWhenCriteriaHasBeenVerified();

  void onFirstPaymentNotReceived();

  void onUnbilled();

  void earnDateBasedCommission();

  MonetaryAmount getAmountOfPaymentReceivedTriggersWhichHaveEarnedOrWrittenOffCommission();

  boolean shouldStillEarnCommission(final PaymentReceivedEarningTrigger trigger);

  /**
   * Reverse all commission earnings and printed zero commission earnings markers, as well as the write-off txns which make up UniversalCmsnWrittenOff.
   */
  void reverseAllEarningsAndZCEMs();

  /**
   * Reverse only the PolicyCmsnWrittenOff transactions which make up UniversalCmsnWrittenOff,
   * thereby adding the commission back as Outstanding as opposed to removing totally from the reserve.
   */
  void reverseAllCommissionWriteoffTxns();

  /**
   * The amount must not be negative. The returned earning is tied to the given trigger.
   */
  ReserveCmsnEarned onCommissionAdjusted( PaymentReceivedEarningTrigger paymentReceivedEarningTrigger, MonetaryAmount nonNegativeAmountOfNewCommissionToBeEarned);

  /**
   * Makes any new commission payable by generating a CmsnEarned for the full commission amount. Returns the CmsnEarned generated.
   */
  ReserveCmsnEarned makeFullCommissionPayable();

  /**
   * Redeclared here so the setter is part of the internal contract.
   */
  @Override
  void setCommissionAmount(MonetaryAmount amount);

  MonetaryAmount calculatePayableAdjustmentFor(PaymentReceivedEarningTrigger paymentReceivedEarningTrigger, MonetaryAmount amountOfNewCommissionToBeEarned);

  boolean hasPayableTxnOrZeroCmsnEarningMarker(PaymentReceivedEarningTrigger trigger);

  void createAndAddNewZeroCmsnEarnedMarker(PaymentReceivedEarningTrigger trigger);

  MonetaryAmount getEligiblePayableBalance();

  boolean isPrimary();
  
  boolean hasCommissionRateOverride();
}
