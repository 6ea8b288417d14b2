/*
 * Adds internal accessors for a charge-pattern transaction's link to its ChargePatternCtx, as both
 * the entity and its Key, on top of the public and internal transaction contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeTransactionInternal;

import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargePatternTxnInternalStubI
    extends ChargePatternTxnStubI, ChargeTransactionInternal {

  public ChargePatternCtx getChargePatternCtx();
  public void setChargePatternCtx(ChargePatternCtx value);
  
  public Key getChargePatternCtxID();
  public void setChargePatternCtxID(Key value);

}
