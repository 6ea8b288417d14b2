/*
 * Holds a set of filter values (a write-off channel, a minimum and maximum amount, an earliest and
 * latest date, a currency and an account) as typed accessors over the field store inherited from
 * AbstractVersionableBeanProxy. Each getter passes a property reference from
 * NegWriteoffSearchCritStubI, resolved with get(), to getFieldValue and casts the result. Each
 * setter hands its value to setFieldValue under the same reference, so the class keeps no fields
 * of its own. Account and AccountID share one property and are two views of the same link.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class NegWriteoffSearchCritStub extends AbstractVersionableBeanProxy implements NegWriteoffSearchCritInternalStubI {
  public gw.bc.accounting.transaction.typekey.WriteoffChannel getChannel() {
    // The cast assumes the stored value is a WriteoffChannel; any other type in that slot makes
    // this line throw ClassCastException.
    return (gw.bc.accounting.transaction.typekey.WriteoffChannel) getFieldValue(CHANNEL_PROP.get());
  }

  public void setChannel(gw.bc.accounting.transaction.typekey.WriteoffChannel value) {
    setFieldValue(CHANNEL_PROP.get(),value);
  }

  public gw.pl.currency.MonetaryAmount getMinAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(MINAMOUNT_PROP.get());
  }

  public void setMinAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(MINAMOUNT_PROP.get(),value);
  }

  /**
   * MinAmount_amt and MinAmount_cur are read through their own property references rather than by
   * taking apart the MinAmount value, so each of the three is fetched separately.
   */
  public java.math.BigDecimal getMinAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(MINAMOUNT_AMT_PROP.get());
  }

  /**
   * This setter is public here, although NegWriteoffSearchCritStubI declares only the getters for
   * the amount and currency parts.
   */
  public void setMinAmount_amt(java.math.BigDecimal value) {
    setFieldValue(MINAMOUNT_AMT_PROP.get(),value);
  }

  public gw.pl.currency.typekey.Currency getMinAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(MINAMOUNT_CUR_PROP.get());
  }

  public void setMinAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(MINAMOUNT_CUR_PROP.get(),value);
  }

  public gw.pl.currency.MonetaryAmount getMaxAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(MAXAMOUNT_PROP.get());
  }

  public void setMaxAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(MAXAMOUNT_PROP.get(),value);
  }

  public java.math.BigDecimal getMaxAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(MAXAMOUNT_AMT_PROP.get());
  }

  public void setMaxAmount_amt(java.math.BigDecimal value) {
    setFieldValue(MAXAMOUNT_AMT_PROP.get(),value);
  }

  public gw.pl.currency.typekey.Currency getMaxAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(MAXAMOUNT_CUR_PROP.get());
  }

  public void setMaxAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(MAXAMOUNT_CUR_PROP.get(),value);
  }

  public java.util.Date getEarliestDate() {
    return (java.util.Date) getFieldValue(EARLIESTDATE_PROP.get());
  }

  public void setEarliestDate(java.util.Date value) {
    setFieldValue(EARLIESTDATE_PROP.get(),value);
  }

  public java.util.Date getLatestDate() {
    return (java.util.Date) getFieldValue(LATESTDATE_PROP.get());
  }

  public void setLatestDate(java.util.Date value) {
    setFieldValue(LATESTDATE_PROP.get(),value);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCY_PROP.get(),value);
  }

  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(gw.bc.account.entity.Account value) {
    setFieldValue(ACCOUNT_PROP.get(),value);
  }

  public gw.pl.persistence.core.Key getAccountID() {
    // getRawFieldValue returns the stored Key instead of a loaded Account; getAccount reads the
    // same ACCOUNT_PROP slot.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(gw.pl.persistence.core.Key value) {
    // Writes a bare Key into the same ACCOUNT_PROP slot that setAccount fills with an Account, so
    // whichever of the two is called last decides the stored link.
    setFieldValue(ACCOUNT_PROP.get(),value);
  }



}
