/*
 * Publishes to Gosu an entity interface extending ChargePatternTxnStubI with one accessor
 * returning the TAccountOwner linked to the transaction.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternTxnStubI;

import gw.bc.accounting.entity.TAccountOwner;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargePatternTxn extends ChargePatternTxnStubI {
  public TAccountOwner getTAccountOwner();
}
