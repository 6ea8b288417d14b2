/*
 * Stores the amount of a versionable container through three property references: the whole
 * MonetaryAmount, its decimal value and its currency typekey. Each getter casts the value it gets
 * from getFieldValue, and each setter passes its argument to setFieldValue.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class AmountContainerStub
    extends AbstractVersionableBeanProxy implements AmountContainerInternalStubI
{
  public gw.pl.currency.MonetaryAmount getAmount()
  {
    return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNT_PROP.get(), value);
  }

  /**
   * Reads the decimal part through its own column reference, AMOUNT_AMT_PROP, and not through
   * getAmount().
   */
  public java.math.BigDecimal getAmount_amt()
  {
    return (java.math.BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(java.math.BigDecimal value)
  {
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getAmount_cur()
  {
    return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }
}
