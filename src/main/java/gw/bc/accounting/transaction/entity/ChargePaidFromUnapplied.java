/*
 * Publishes to Gosu an entity interface extending ChargePaidFromUnappliedStubI with one accessor
 * returning the linked BasePaymentItem.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromUnappliedStubI;

import gw.bc.payment.entity.BasePaymentItem;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargePaidFromUnapplied extends ChargePaidFromUnappliedStubI {
  public BasePaymentItem getPaymentItem();
}
