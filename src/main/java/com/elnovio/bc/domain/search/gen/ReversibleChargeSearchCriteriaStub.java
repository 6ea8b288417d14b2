/*
 * Implements the reversible-charge search criteria bean on top of the proxy base class and keeps
 * no state of its own. Each getter resolves an inherited property reference with get(), fetches
 * the stored value and casts it; each setter stores the new value under the same reference.
 * Entity-valued fields can be read in two ways from one property: the entity through getFieldValue
 * and its Key through getRawFieldValue. Both setters for such a field write that one property.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ReversibleChargeSearchCriteriaStub extends AbstractVersionableBeanProxy implements ReversibleChargeSearchCriteriaInternalStubI {
  @Override
  public Date getEarliestDate() {
    // EarliestDate and LatestDate are independent keys, and nothing here checks their order.
    return (Date) this.getFieldValue(EARLIESTDATE_PROP.get());
  }

  @Override
  public void setEarliestDate(Date value) {
    this.setFieldValue(EARLIESTDATE_PROP.get(), value);
  }

  @Override
  public Date getLatestDate() {
    return (Date) this.getFieldValue(LATESTDATE_PROP.get());
  }

  @Override
  public void setLatestDate(Date value) {
    this.setFieldValue(LATESTDATE_PROP.get(), value);
  }

  @Override
  public MonetaryAmount getMaxAmount() {
    return (MonetaryAmount) this.getFieldValue(MAXAMOUNT_PROP.get());
  }

  @Override
  public void setMaxAmount(MonetaryAmount value) {
    // MaxAmount and its _amt and _cur parts are three distinct keys, and this setter itself writes
    // only MAXAMOUNT_PROP.
    this.setFieldValue(MAXAMOUNT_PROP.get(), value);
  }

  @Override
  public BigDecimal getMaxAmount_amt() {
    return (BigDecimal) this.getFieldValue(MAXAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setMaxAmount_amt(BigDecimal value) {
    // This setter and the other _amt and _cur setters override methods declared in
    // ReversibleChargeSearchCriteriaInternalStubI.
    this.setFieldValue(MAXAMOUNT_AMT_PROP.get(), value);
  }

  @Override
  public Currency getMaxAmount_cur() {
    return (Currency) this.getFieldValue(MAXAMOUNT_CUR_PROP.get());
  }

  @Override
  public void setMaxAmount_cur(Currency value) {
    this.setFieldValue(MAXAMOUNT_CUR_PROP.get(), value);
  }

  @Override
  public MonetaryAmount getMinAmount() {
    return (MonetaryAmount) this.getFieldValue(MINAMOUNT_PROP.get());
  }

  @Override
  public void setMinAmount(MonetaryAmount value) {
    this.setFieldValue(MINAMOUNT_PROP.get(), value);
  }

  @Override
  public BigDecimal getMinAmount_amt() {
    return (BigDecimal) this.getFieldValue(MINAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setMinAmount_amt(BigDecimal value) {
    this.setFieldValue(MINAMOUNT_AMT_PROP.get(), value);
  }

  @Override
  public Currency getMinAmount_cur() {
    return (Currency) this.getFieldValue(MINAMOUNT_CUR_PROP.get());
  }

  @Override
  public void setMinAmount_cur(Currency value) {
    this.setFieldValue(MINAMOUNT_CUR_PROP.get(), value);
  }

  @Override
  public Account getAccount() {
    return (Account) this.getFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Key getAccountID() {
    // Reads ACCOUNT_PROP with getRawFieldValue, not the getFieldValue call that getAccount uses,
    // and casts the result to Key. A stored value of any other type makes the cast throw
    // ClassCastException.
    return (Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(Key value) {
    // setAccountID and setAccount write the same ACCOUNT_PROP key through setFieldValue, so a Key
    // set here and an Account set there overwrite each other, and the later call wins.
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public ChargePattern getChargePattern() {
    return (ChargePattern) this.getFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePattern(ChargePattern value) {
    this.setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  @Override
  public Key getChargePatternID() {
    // Follows the same pattern as AccountID: the Key comes from the raw value of
    // CHARGEPATTERN_PROP, and setChargePatternID writes the same key as setChargePattern.
    return (Key) this.getRawFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePatternID(Key value) {
    this.setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  @Override
  public Currency getCurrency() {
    // Currency has its own key, separate from the _cur parts of MinAmount and MaxAmount.
    return (Currency) this.getFieldValue(CURRENCY_PROP.get());
  }

  @Override
  public void setCurrency(Currency value) {
    this.setFieldValue(CURRENCY_PROP.get(), value);
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) this.getFieldValue(POLICYPERIOD_PROP.get());
  }

  @Override
  public void setPolicyPeriod(PolicyPeriod value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  @Override
  public Key getPolicyPeriodID() {
    // Follows the same two-view pattern: this returns the raw Key, and setPolicyPeriodID writes
    // the same POLICYPERIOD_PROP key as setPolicyPeriod.
    return (Key) this.getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  @Override
  public void setPolicyPeriodID(Key value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
}
