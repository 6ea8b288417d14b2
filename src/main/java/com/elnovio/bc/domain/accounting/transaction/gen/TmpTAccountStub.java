/*
 * Holds a T-account ID and its balance for a temporary keyable row, each read and written through
 * the proxy field slot its property reference names.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import java.math.BigDecimal;

public abstract class TmpTAccountStub extends AbstractKeyableBeanProxy implements TmpTAccountInternalStubI {

  @Override
  public Long getTAccountID() {
    return (Long) getFieldValue(TACCOUNTID_PROP.get());
  }

  @Override
  public void setTAccountID(Long value) {
    setFieldValue(TACCOUNTID_PROP.get(), value);
  }

  /**
   * Returns the stored BigDecimal as it is; no rounding or scale is applied here.
   */
  @Override
  public BigDecimal getBalance() {
    return (BigDecimal) getFieldValue(BALANCE_PROP.get());
  }

  @Override
  public void setBalance(BigDecimal value) {
    setFieldValue(BALANCE_PROP.get(), value);
  }

}
