/*
 * Internal view of a collateral payment item that exposes lookup of its
 * collateral-paid-from-account transaction.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.CollateralPaymentItemInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralPaidFromAccount;
import gw.bc.payment.entity.CollateralPaymentItem;

public interface CollateralPaymentItemInternal extends CollateralPaymentItemInternalStubI, CollateralPaymentItem {
  public CollateralPaidFromAccount getCollateralPaidFromAccountTransaction();
}
