package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.payment.gen.DirectBillPaymentItemInternalStubI;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.DirectBillPaymentItem;

/**
 * The private definition of {@link gw.bc.payment.entity.DirectBillPaymentItem DirectBillPaymentItem}
 */
public interface DirectBillPaymentItemInternal extends DirectBillPaymentItemInternalStubI, DirectBillPaymentItem {

  /**
   * Predicate that determines if a {@link gw.bc.payment.entity.DirectBillPaymentItem DirectBillPaymentItem} should be executed.
   */
  public static final Predicate<DirectBillPaymentItem> SHOULD_EXECUTE = new Predicate<DirectBillPaymentItem>() {
    @Override
    public boolean apply(DirectBillPaymentItem directBillPaymentItem) {
      // Lets items be filtered with Guava. It casts through InternalMethods and delegates to
      // shouldExecute.
      return InternalMethods.asDirectBillPaymentItemInternal(directBillPaymentItem).shouldExecute();
    }
  };

  /**
   * Determines if {@link gw.bc.payment.entity.DirectBillPaymentItem DirectBillPaymentItem} should be executed or not.
   */
  boolean shouldExecute();
}
