/*
 * Publishes to Gosu an entity interface extending ChargeInstanceTxnStubI with one accessor
 * returning the linked Charge.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceTxnStubI;

import gw.bc.accounting.entity.Charge;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeInstanceTxn extends ChargeInstanceTxnStubI {
  public Charge getCharge();
}
