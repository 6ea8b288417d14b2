/*
 * Action entity that links a group to exactly one direct-bill or collateral payment item and signs
 * that item's amount by action kind. Execute keeps the item's trackable amount and reverse negates
 * it.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.fundstracking.gen.PaymentItemActionStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.payment.typekey.PaymentItemActionKind;
import gw.pl.currency.MonetaryAmount;

public class PaymentItemActionImpl extends PaymentItemActionStub implements PaymentItemActionInternal {

  @Override
  public MonetaryAmount getAmount() {
    // Any other kind throws UnsupportedOperationException; e.g. an item of 50 gives 50 on execute
    // and -50 on reverse.
    if (getActionKind().equals(PaymentItemActionKind.TC_EXECUTE.get())) {
      return getItem().getTrackableAmount();
    } else if (getActionKind().equals(PaymentItemActionKind.TC_REVERSE.get())) {
      return getItem().getTrackableAmount().negate();
    } else {
      throw new UnsupportedOperationException(BCDisplayKeys.Java_PaymentItemGroup_CannotInterpretActionOfType.localize(getActionKind()));
    }
  }

  @Override
  public GroupablePaymentItem getItem() {
    // Both links set raises IllegalStateException; neither set falls through to the
    // UnsupportedOperationException below.
    Preconditions.checkState(getDirectBillPaymentItem() == null || getCollateralPaymentItem() == null,
        BCDisplayKeys.Java_PaymentItemGroup_ActionCanOnlyBeAssociatedWithOneItem.localize()
    );

    if (getDirectBillPaymentItem() != null) {
      return getDirectBillPaymentItem();
    } else if (getCollateralPaymentItem() != null) {
      return getCollateralPaymentItem();
    } else {
      throw new UnsupportedOperationException(BCDisplayKeys.Java_PaymentItemGroup_CannotDetermineItem.localize());
    }
  }

}
