/*
 * Abstract delayed commission payment. schedule() runs executeManualPayment at once only when the
 * payment time is TC_IMMEDIATELY and does nothing for any other time.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.DelayedCmsnPaymentStub;

import gw.bc.commission.typekey.CommissionPaymentTime;

public abstract class DelayedCmsnPaymentImpl extends DelayedCmsnPaymentStub implements DelayedCmsnPaymentInternal {
  public void schedule() {
    if (CommissionPaymentTime.TC_IMMEDIATELY.get().equals(getPaymentTime())) {
      executeManualPayment();
    }
  }
}
