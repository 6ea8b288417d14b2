/*
 * Publishes to Gosu an entity interface that combines ChargeWrittenOffStubI with
 * PaymentReceivedEarningTrigger and adds one accessor returning the linked Writeoff.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffStubI;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;

import gw.bc.accounting.entity.Writeoff;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeWrittenOff extends ChargeWrittenOffStubI, PaymentReceivedEarningTrigger {
  public Writeoff getWriteoff();
}
