/*
 * Implements the changed-commission-amount accessors of CommissionAdjusted on top of
 * CommissionsReserveTxnImpl. The whole MonetaryAmount and its amount and currency parts each have
 * their own property reference. The class therefore holds three getter and setter pairs, and each
 * pair goes through getFieldValue and setFieldValue on its own reference.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnImpl;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public abstract class CommissionAdjustedStub
      extends CommissionsReserveTxnImpl
      implements CommissionAdjustedInternalStubI {
  @Override
  public MonetaryAmount getCommissionAmountChanged() {
      return (MonetaryAmount) this.getFieldValue(COMMISSIONAMOUNTCHANGED_PROP.get());
  }

  @Override
  public void setCommissionAmountChanged(final MonetaryAmount value) {
      this.setFieldValue(COMMISSIONAMOUNTCHANGED_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getCommissionAmountChanged_amt() {
      // Reads only the BigDecimal part, through its own column reference rather than the monetary
      // one.
      return (BigDecimal) this.getFieldValue(COMMISSIONAMOUNTCHANGED_AMT_PROP.get());
  }

  @Override
  public void setCommissionAmountChanged_amt(final BigDecimal value) {
      this.setFieldValue(COMMISSIONAMOUNTCHANGED_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getCommissionAmountChanged_cur() {
      // Reads only the currency typekey part.
      return (Currency) this.getFieldValue(COMMISSIONAMOUNTCHANGED_CUR_PROP.get());
  }

  @Override
  public void setCommissionAmountChanged_cur(final Currency value) {
      this.setFieldValue(COMMISSIONAMOUNTCHANGED_CUR_PROP.get(), value);
  }

}
