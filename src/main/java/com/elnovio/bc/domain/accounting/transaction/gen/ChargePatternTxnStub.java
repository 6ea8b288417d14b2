/*
 * Implements the ChargePatternCtx link of a charge-pattern transaction over
 * ChargeTransactionImpl's field store, keyed by CHARGEPATTERNCTX_PROP.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeTransactionImpl;

import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.pl.persistence.core.Key;

public abstract class ChargePatternTxnStub extends ChargeTransactionImpl implements ChargePatternTxnInternalStubI  {

  public ChargePatternCtx getChargePatternCtx() {
    return (ChargePatternCtx) getFieldValue(CHARGEPATTERNCTX_PROP.get());
  }
  
  public void setChargePatternCtx(ChargePatternCtx value) {
    setFieldValue(CHARGEPATTERNCTX_PROP.get(), value);
  }
  
  /**
   * Both getters read the same property: getFieldValue yields the linked context and
   * getRawFieldValue yields its Key. Both setters write that one property.
   */
  public Key getChargePatternCtxID() {
    return (Key)  getRawFieldValue(CHARGEPATTERNCTX_PROP.get());
  }
  
  public void setChargePatternCtxID(Key value) {
    setFieldValue(CHARGEPATTERNCTX_PROP.get(), value);
  }
  
}
