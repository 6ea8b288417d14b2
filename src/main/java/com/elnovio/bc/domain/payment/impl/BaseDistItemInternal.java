/*
 * Declares the internal contract for payment distribution items, combining the stub interface with
 * the BaseDistItem entity and adding shared Guava helpers for collections of such items. The
 * predicates filter items by reversal state and by the sign of their invoice item's amount. The
 * two orderings sort by invoice item event date and by executed date, putting missing dates first.
 * The function narrows items to direct bill payment items, and the remaining methods are left to
 * implementing classes.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.BaseDistItemInternalStubI;

import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.pl.currency.MonetaryAmount;

import java.util.Comparator;

public interface BaseDistItemInternal extends BaseDistItemInternalStubI, BaseDistItem {

  /**
   * Guava predicates and orderings for filtering and sorting distribution items.
   */
  public static final Predicate<BaseDistItem> HAS_NOT_BEEN_REVERSED = new Predicate<BaseDistItem>() {
    public boolean apply(BaseDistItem input) {
      // Keeps an item only while isReversed() returns false, so reversed items drop out of any
      // filtered view.
      return !input.isReversed();
    }
  };

  public static final Predicate<BaseDistItem> INVOICE_ITEM_HAS_NEGATIVE_AMOUNT = new Predicate<BaseDistItem>() {
    public boolean apply(BaseDistItem input) {
      // An invoice item with a zero amount matches neither this predicate nor
      // INVOICE_ITEM_HAS_POSITIVE_AMOUNT.
      return MonetaryAmountsInternal.isNegative(input.getInvoiceItem().getAmount());
    }
  };

  public static final Predicate<BaseDistItem> INVOICE_ITEM_HAS_POSITIVE_AMOUNT = new Predicate<BaseDistItem>() {
    public boolean apply(BaseDistItem input) {
      // Tests the invoice item's amount, not the distribution item's own amounts; each of these
      // predicates and the event-date ordering dereferences getInvoiceItem() without a null check.
      return MonetaryAmountsInternal.isPositive(input.getInvoiceItem().getAmount());
    }
  };

  public static final Ordering<BaseDistItem> INVOICE_ITEM_EVENTDATE = new Ordering<BaseDistItem>() {
    public int compare(BaseDistItem left, BaseDistItem right) {
      // Items whose invoice item has no event date sort before items that have one.
      if (left.getInvoiceItem().getEventDate() == null) {
        // Two missing dates compare as equal (0), so the ordering stays symmetric when neither
        // item has a date.
        return right.getInvoiceItem().getEventDate() == null ? 0 : -1;
      }
      if (right.getInvoiceItem().getEventDate() == null) {
        return 1;
      }
      // Both dates are present here, so their natural order decides; for example, an event date
      // one day before the other's gives a negative result and sorts first.
      return left.getInvoiceItem().getEventDate().compareTo(right.getInvoiceItem().getEventDate());
    }
  };

  /**
   * The declared type is Comparator even though an Ordering is built, so callers see only compare
   * unless they cast.
   */
  public static final Comparator<BaseDistItem> EXECUTED_DATE = new Ordering<BaseDistItem>() {
    @Override
    public int compare(BaseDistItem left, BaseDistItem right) {
      // Items that have not been executed sort before executed ones.
      if (left.getExecutedDate() == null) {
        return right.getExecutedDate() == null ? 0 : -1;
      }
      if (right.getExecutedDate() == null) {
        return 1;
      }
      // Reached only when both executed dates are non-null, which mirrors the null handling of
      // INVOICE_ITEM_EVENTDATE.
      return left.getExecutedDate().compareTo(right.getExecutedDate());
    }
  };

  public static final Function<BaseDistItem, DirectBillPaymentItem> TO_DB_ITEM = new Function<BaseDistItem, DirectBillPaymentItem>(){
    @Override
    public DirectBillPaymentItem apply(BaseDistItem input) {
      // Plain cast; any item that is not a DirectBillPaymentItem throws ClassCastException.
      return (DirectBillPaymentItem) input;
    }
  };

  public abstract void execute();

  public boolean isGrossAmountDifferent();

  public boolean isCommissionAmountDifferent();

  public MonetaryAmount calculateGrossDifference();

  public MonetaryAmount calculateCommissionDifference();

  public boolean processItemAndDetermineIfExecuteNeeded();

  public abstract void prefillDistribution(AgencyCycleDistPrefill prefillOption);

  public abstract boolean isExecuted();

  public boolean isEligibleToEarnCommission();

  void removeFromDist();

  public boolean shouldCarryForward();

  public abstract boolean isDirectBillPaymentItem();

  void validateDistItemForExecute();

  void reverseInContext(InvoiceItemExceptionContext exceptionContext);

  ProducerCode getProducerCode();
}
