/*
 * Implements the ChargeInstanceCtx link accessors for a charge-instance transaction on top of
 * ChargeTransactionImpl, all through the single CHARGEINSTANCECTX_PROP reference.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeTransactionImpl;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;

public abstract class ChargeInstanceTxnStub extends ChargeTransactionImpl
    implements ChargeInstanceTxnInternalStubI
{
  @Override public ChargeInstanceCtx getChargeInstanceCtx() {
    return (ChargeInstanceCtx) getFieldValue(CHARGEINSTANCECTX_PROP.get());
  }
  @Override public void setChargeInstanceCtx(ChargeInstanceCtx value) {
    setFieldValue(CHARGEINSTANCECTX_PROP.get(), value);
  }
  /**
   * Returns the stored value cast to Key instead of the context entity; setChargeInstanceCtxID
   * writes the same property as setChargeInstanceCtx.
   */
  @Override public gw.pl.persistence.core.Key getChargeInstanceCtxID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(CHARGEINSTANCECTX_PROP.get());
  }
  @Override public void setChargeInstanceCtxID( gw.pl.persistence.core.Key value) {
    setFieldValue(CHARGEINSTANCECTX_PROP.get(), value);
  }
}
