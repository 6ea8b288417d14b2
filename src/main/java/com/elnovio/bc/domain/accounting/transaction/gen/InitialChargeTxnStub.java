/*
 * Stores the commission amount of an initial charge transaction on top of ChargeInstanceTxnImpl.
 * The amount is exposed whole as a MonetaryAmount and also as its separate amount and currency
 * parts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnImpl;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public abstract class InitialChargeTxnStub extends ChargeInstanceTxnImpl implements InitialChargeTxnInternalStubI {
  public MonetaryAmount getCommissionAmount() {
    return (MonetaryAmount) this.getFieldValue(COMMISSIONAMOUNT_PROP.get());
  }
  
  public void setCommissionAmount(MonetaryAmount value) {
    this.setFieldValue(COMMISSIONAMOUNT_PROP.get(), value);
  }
  
  /**
   * The _amt and _cur accessors use their own properties, COMMISSIONAMOUNT_AMT_PROP and
   * COMMISSIONAMOUNT_CUR_PROP. Each setter here passes only its own property, and nothing in this
   * class copies values between the parts and the whole MonetaryAmount field.
   */
  public BigDecimal getCommissionAmount_amt() {
    return (BigDecimal) this.getFieldValue(COMMISSIONAMOUNT_AMT_PROP.get());
  }
  
  public void setCommissionAmount_amt(BigDecimal value) {
    this.setFieldValue(COMMISSIONAMOUNT_AMT_PROP.get(), value);
  }
  
  public Currency getCommissionAmount_cur() {
    return (Currency) this.getFieldValue(COMMISSIONAMOUNT_CUR_PROP.get());
  }
  
  public void setCommissionAmount_cur(Currency value) {
    this.setFieldValue(COMMISSIONAMOUNT_CUR_PROP.get(), value);
  }
}
