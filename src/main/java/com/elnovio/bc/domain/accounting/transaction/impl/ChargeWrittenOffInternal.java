/*
 * Internal view of the charge-written-off transaction, joining its stub interface, the public
 * entity and the payment-received earning trigger, and adding a writeoff setter.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.domain.commission.PaymentReceivedEarningTriggerInternal;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffInternalStubI;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;

public interface ChargeWrittenOffInternal extends ChargeWrittenOffInternalStubI, ChargeWrittenOff, PaymentReceivedEarningTriggerInternal  {
  void setWriteoff(Writeoff aCreatedDuringWO);
}
