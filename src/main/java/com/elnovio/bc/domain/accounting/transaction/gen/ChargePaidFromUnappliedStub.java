/*
 * Implements commission access on top of ChargeInvoicingTxnImpl through three property references:
 * one for the combined MonetaryAmount and one each for its amount and currency columns.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnImpl;

public abstract class ChargePaidFromUnappliedStub extends ChargeInvoicingTxnImpl
    implements ChargePaidFromUnappliedInternalStubI
{
  @Override public gw.pl.currency.MonetaryAmount getCommissionAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(COMMISSIONAMOUNT_PROP.get());
  }
  /**
   * Each setter here writes only its own property reference; this class does nothing to keep the
   * whole amount and its two parts in step with each other.
   */
  @Override public void setCommissionAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(COMMISSIONAMOUNT_PROP.get(), value);
  }
  /**
   * Reads COMMISSIONAMOUNT_AMT_PROP directly rather than taking the amount from
   * getCommissionAmount.
   */
  @Override public java.math.BigDecimal getCommissionAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(COMMISSIONAMOUNT_AMT_PROP.get());
  }
  @Override public void setCommissionAmount_amt( java.math.BigDecimal value) {
    setFieldValue(COMMISSIONAMOUNT_AMT_PROP.get(), value);
  }
  @Override public gw.pl.currency.typekey.Currency getCommissionAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(COMMISSIONAMOUNT_CUR_PROP.get());
  }
  @Override public void setCommissionAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(COMMISSIONAMOUNT_CUR_PROP.get(), value);
  }
}
