/*
 * Internal interface over DelayedCmsnPayment that adds schedule(), which DelayedCmsnPaymentImpl
 * implements.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.DelayedCmsnPaymentInternalStubI;

import gw.bc.commission.entity.DelayedCmsnPayment;

public interface DelayedCmsnPaymentInternal extends DelayedCmsnPaymentInternalStubI, DelayedCmsnPayment {
  public void schedule();
}
