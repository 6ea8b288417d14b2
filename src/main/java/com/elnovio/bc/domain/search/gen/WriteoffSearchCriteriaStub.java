/*
 * Typed accessors for write-off search criteria. Each getter casts what the inherited
 * getFieldValue returns for one property reference, and each setter passes its value to
 * setFieldValue for that same reference, so the values are held by AbstractVersionableBeanProxy.
 * Property references are resolved with .get() on every call rather than kept in fields. Amount
 * limits can be read as a whole MonetaryAmount or as separate amount and currency properties.
 * Linked entities can be read either as loaded entities or as raw Keys.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds no state of its own; the *_PROP constants used unqualified below resolve through its
 * supertypes.
 */
public abstract class WriteoffSearchCriteriaStub extends AbstractVersionableBeanProxy implements WriteoffSearchCriteriaInternalStubI {
  public WriteoffReason getReason() {
    return (WriteoffReason) getFieldValue(REASON_PROP.get());
  }

  public void setReason(WriteoffReason value) {
    setFieldValue(REASON_PROP.get(), value);
  }

  public MonetaryAmount getMinAmount() {
    return (MonetaryAmount) getFieldValue(MINAMOUNT_PROP.get());
  }

  public void setMinAmount(MonetaryAmount value) {
    setFieldValue(MINAMOUNT_PROP.get(), value);
  }

  /**
   * Reads the amount part through its own MINAMOUNT_AMT_PROP reference instead of unwrapping
   * getMinAmount(), so the whole limit and its parts reach the proxy as different properties.
   */
  public BigDecimal getMinAmount_amt() {
    return (BigDecimal) getFieldValue(MINAMOUNT_AMT_PROP.get());
  }

  public void setMinAmount_amt(BigDecimal value) {
    setFieldValue(MINAMOUNT_AMT_PROP.get(), value);
  }

  /**
   * The currency of the minimum limit is likewise read through a separate typekey property rather
   * than taken from the MonetaryAmount.
   */
  public Currency getMinAmount_cur() {
    return (Currency) getFieldValue(MINAMOUNT_CUR_PROP.get());
  }

  public void setMinAmount_cur(Currency value) {
    setFieldValue(MINAMOUNT_CUR_PROP.get(), value);
  }

  public MonetaryAmount getMaxAmount() {
    return (MonetaryAmount) getFieldValue(MAXAMOUNT_PROP.get());
  }

  public void setMaxAmount(MonetaryAmount value) {
    setFieldValue(MAXAMOUNT_PROP.get(), value);
  }

  public BigDecimal getMaxAmount_amt() {
    return (BigDecimal) getFieldValue(MAXAMOUNT_AMT_PROP.get());
  }

  public void setMaxAmount_amt(BigDecimal value) {
    setFieldValue(MAXAMOUNT_AMT_PROP.get(), value);
  }

  public Currency getMaxAmount_cur() {
    return (Currency) getFieldValue(MAXAMOUNT_CUR_PROP.get());
  }

  public void setMaxAmount_cur(Currency value) {
    setFieldValue(MAXAMOUNT_CUR_PROP.get(), value);
  }

  public Date getEarliestDate() {
    return (Date) getFieldValue(EARLIESTDATE_PROP.get());
  }

  public void setEarliestDate(Date value) {
    setFieldValue(EARLIESTDATE_PROP.get(), value);
  }

  public Date getLatestDate() {
    return (Date) getFieldValue(LATESTDATE_PROP.get());
  }

  public void setLatestDate(Date value) {
    setFieldValue(LATESTDATE_PROP.get(), value);
  }

  public Currency getCurrency() {
    return (Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(Currency value) {
    setFieldValue(CURRENCY_PROP.get(), value);
  }

  public ChargePattern getChargePattern() {
    return (ChargePattern) getFieldValue(CHARGEPATTERN_PROP.get());
  }

  public void setChargePattern(ChargePattern value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue on the link property, so it returns the stored Key without loading a
   * ChargePattern entity.
   */
  public Key getChargePatternID() {
    return (Key)getRawFieldValue(CHARGEPATTERN_PROP.get());
  }

  /**
   * Writes the Key to the same CHARGEPATTERN_PROP slot that setChargePattern writes, so the entity
   * setter and the ID setter overwrite each other.
   */
  public void setChargePatternID(Key value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Raw Key read for the Account link, in the same way as getChargePatternID.
   */
  public Key getAccountID() {
    return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  /**
   * Raw Key of the PolicyPeriod link; setPolicyPeriodID below writes the same property as
   * setPolicyPeriod.
   */
  public Key getPolicyPeriodID() {
    return (Key)getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
}
