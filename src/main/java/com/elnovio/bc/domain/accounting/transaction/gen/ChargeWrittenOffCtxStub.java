/*
 * Stores the Writeoff link in ChargeInvoicingCtxImpl's field store under WRITEOFF_PROP.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.persistence.core.Key;

public abstract class ChargeWrittenOffCtxStub extends ChargeInvoicingCtxImpl implements ChargeWrittenOffCtxInternalStubI  {

  public Writeoff getWriteoff() {
    return (Writeoff) getFieldValue(WRITEOFF_PROP.get());
  }
  
  public void setWriteoff(Writeoff value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }
  
  /**
   * Returns the raw stored value of the Writeoff property as a Key. Both setWriteoffID and
   * setWriteoff overwrite that same property.
   */
  public Key getWriteoffID() {
    return (Key)  getRawFieldValue(WRITEOFF_PROP.get());
  }
  
  public void setWriteoffID(Key value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }
  
}
