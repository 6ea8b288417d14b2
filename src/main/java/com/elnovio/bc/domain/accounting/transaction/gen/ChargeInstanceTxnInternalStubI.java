/*
 * Adds entity and raw-key access to the ChargeInstanceCtx link on top of the public
 * ChargeInstanceTxnStubI contract and the internal ChargeTransactionInternal one;
 * ChargeInstanceTxnStub implements these four methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeTransactionInternal;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInstanceTxnInternalStubI
  extends ChargeInstanceTxnStubI, ChargeTransactionInternal
{
  public ChargeInstanceCtx getChargeInstanceCtx();
  public void setChargeInstanceCtx(ChargeInstanceCtx value);
  public gw.pl.persistence.core.Key getChargeInstanceCtxID();
  public void setChargeInstanceCtxID(gw.pl.persistence.core.Key value);
}
