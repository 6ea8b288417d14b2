/*
 * Resolves which event triggered a zero-commission earned marker. A linked payment item takes
 * precedence over a linked charge write-off. A marker linked to neither throws an
 * IllegalStateException with a localized message, so a caller can rely on always receiving a
 * trigger.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.commission.gen.ZeroCmsnEarnedMarkerStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.payment.entity.BasePaymentItem;

public class ZeroCmsnEarnedMarkerImpl extends ZeroCmsnEarnedMarkerStub implements ZeroCmsnEarnedMarkerInternal {

  @Override
  public PaymentReceivedEarningTrigger getPaymentReceivedTrigger() {
    final BasePaymentItem basePaymentItem = getBasePaymentItem();
    final ChargeWrittenOff chargeWrittenOff = getChargeWrittenOff();
    if (basePaymentItem != null) {
      return basePaymentItem;
    } else if (chargeWrittenOff != null) {
      return chargeWrittenOff;
    } else {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_ZeroCmsnEarnedMarker_NoTriggerFound.localize());
    }
  }

}
