/*
 * Internal view of a suspense payment, adding disbursement apply and unapply plus reversal checks
 * to the public entity.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.SuspensePaymentInternalStubI;

import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.payment.entity.SuspensePayment;

public interface SuspensePaymentInternal extends SuspensePaymentInternalStubI, SuspensePayment 
{
  void applyTo(SuspenseDisbursement disbursement);
  void unapplyDisbursement();
  boolean isReversible();
  void reverse();
}
