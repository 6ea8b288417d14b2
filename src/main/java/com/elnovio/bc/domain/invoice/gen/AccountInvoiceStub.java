/*
 * Implements the account invoice's own fields on top of InvoiceImpl: the account link, six
 * monetary properties in three groups, and the array of policy period snapshots. Each getter reads
 * through getFieldValue with the property info from a *_PROP reference and casts it, and each
 * setter writes with setFieldValue. The ID accessors read the account link raw as a Key. Snapshots
 * are reached only as an array: the getter returns it whole, while elements are added or removed
 * one at a time through addArrayElement and removeArrayElement.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.InvoiceImpl;

import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.entity.IArrayPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

abstract public class AccountInvoiceStub extends InvoiceImpl implements AccountInvoiceInternalStubI {
  @Override
  public Account getAccount() {
    return (Account) getFieldValue( ACCOUNT_PROP.get() );
  }

  @Override
  public void setAccount(Account value) {
    setFieldValue( ACCOUNT_PROP.get(), value );
  }


  /**
   * Uses getRawFieldValue so the stored Key comes back without loading the Account; setAccountID
   * writes that same link property, so it replaces whatever setAccount stored and the other way
   * round.
   */
  @Override
  public Key getAccountID() {
    return (Key) getRawFieldValue( ACCOUNT_PROP.get() );
  }

  @Override
  public void setAccountID(Key value) {
    setFieldValue( ACCOUNT_PROP.get(), value );
  }


  /**
   * Each monetary property is exposed three ways, as the whole MonetaryAmount and as separate _amt
   * and _cur parts, each through its own property reference; no accessor in this class copies a
   * value between them.
   */
  @Override
  public MonetaryAmount getColOutstandingAmount() {
    return (MonetaryAmount) getFieldValue( COLOUTSTANDINGAMOUNT_PROP.get() );
  }

  @Override
  public void setColOutstandingAmount(MonetaryAmount value) {
    setFieldValue( COLOUTSTANDINGAMOUNT_PROP.get(), value );
  }


  @Override
  public BigDecimal getColOutstandingAmount_amt() {
    return (BigDecimal) getFieldValue( COLOUTSTANDINGAMOUNT_AMT_PROP.get() );
  }

  @Override
  public void setColOutstandingAmount_amt(BigDecimal value) {
    setFieldValue( COLOUTSTANDINGAMOUNT_AMT_PROP.get(), value );
  }

  @Override
  public Currency getColOutstandingAmount_cur() {
    return (Currency) getFieldValue( COLOUTSTANDINGAMOUNT_CUR_PROP.get() );
  }

  @Override
  public void setColOutstandingAmount_cur(Currency value) {
    setFieldValue( COLOUTSTANDINGAMOUNT_CUR_PROP.get(), value );
  }

  @Override
  public MonetaryAmount getColRemainingBalance() {
    return (MonetaryAmount) getFieldValue( COLREMAININGBALANCE_PROP.get() );
  }

  @Override
  public void setColRemainingBalance(MonetaryAmount value) {
    setFieldValue( COLREMAININGBALANCE_PROP.get(), value );
  }


  @Override
  public BigDecimal getColRemainingBalance_amt() {
    return (BigDecimal) getFieldValue( COLREMAININGBALANCE_AMT_PROP.get() );
  }

  @Override
  public void setColRemainingBalance_amt(BigDecimal value) {
    setFieldValue( COLREMAININGBALANCE_AMT_PROP.get(), value );
  }

  @Override
  public Currency getColRemainingBalance_cur() {
    return (Currency) getFieldValue( COLREMAININGBALANCE_CUR_PROP.get() );
  }

  @Override
  public void setColRemainingBalance_cur(Currency value) {
    setFieldValue( COLREMAININGBALANCE_CUR_PROP.get(), value );
  }

  @Override
  public MonetaryAmount getColUnappliedAmount() {
    return (MonetaryAmount) getFieldValue( COLUNAPPLIEDAMOUNT_PROP.get() );
  }

  @Override
  public void setColUnappliedAmount(MonetaryAmount value) {
    setFieldValue( COLUNAPPLIEDAMOUNT_PROP.get(), value );
  }


  @Override
  public BigDecimal getColUnappliedAmount_amt() {
    return (BigDecimal) getFieldValue( COLUNAPPLIEDAMOUNT_AMT_PROP.get() );
  }

  @Override
  public void setColUnappliedAmount_amt(BigDecimal value) {
    setFieldValue( COLUNAPPLIEDAMOUNT_AMT_PROP.get(), value );
  }

  @Override
  public Currency getColUnappliedAmount_cur() {
    return (Currency) getFieldValue( COLUNAPPLIEDAMOUNT_CUR_PROP.get() );
  }

  @Override
  public void setColUnappliedAmount_cur(Currency value) {
    setFieldValue( COLUNAPPLIEDAMOUNT_CUR_PROP.get(), value );
  }

  /**
   * The Col-prefixed groups above and the unprefixed groups from here on are distinct properties
   * with their own references, so a setter on one never writes the other.
   */
  @Override
  public MonetaryAmount getOutstandingAmount() {
    return (MonetaryAmount) getFieldValue( OUTSTANDINGAMOUNT_PROP.get() );
  }

  @Override
  public void setOutstandingAmount(MonetaryAmount value) {
    setFieldValue( OUTSTANDINGAMOUNT_PROP.get(), value );
  }


  @Override
  public BigDecimal getOutstandingAmount_amt() {
    return (BigDecimal) getFieldValue( OUTSTANDINGAMOUNT_AMT_PROP.get() );
  }

  @Override
  public void setOutstandingAmount_amt(BigDecimal value) {
    setFieldValue( OUTSTANDINGAMOUNT_AMT_PROP.get(), value );
  }

  @Override
  public Currency getOutstandingAmount_cur() {
    return (Currency) getFieldValue( OUTSTANDINGAMOUNT_CUR_PROP.get() );
  }

  @Override
  public void setOutstandingAmount_cur(Currency value) {
    setFieldValue( OUTSTANDINGAMOUNT_CUR_PROP.get(), value );
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return (MonetaryAmount) getFieldValue( REMAININGBALANCE_PROP.get() );
  }

  @Override
  public void setRemainingBalance(MonetaryAmount value) {
    setFieldValue( REMAININGBALANCE_PROP.get(), value );
  }


  @Override
  public BigDecimal getRemainingBalance_amt() {
    return (BigDecimal) getFieldValue( REMAININGBALANCE_AMT_PROP.get() );
  }

  @Override
  public void setRemainingBalance_amt(BigDecimal value) {
    setFieldValue( REMAININGBALANCE_AMT_PROP.get(), value );
  }

  @Override
  public Currency getRemainingBalance_cur() {
    return (Currency) getFieldValue( REMAININGBALANCE_CUR_PROP.get() );
  }

  @Override
  public void setRemainingBalance_cur(Currency value) {
    setFieldValue( REMAININGBALANCE_CUR_PROP.get(), value );
  }

  @Override
  public MonetaryAmount getUnappliedAmount() {
    return (MonetaryAmount) getFieldValue( UNAPPLIEDAMOUNT_PROP.get() );
  }

  @Override
  public void setUnappliedAmount(MonetaryAmount value) {
    setFieldValue( UNAPPLIEDAMOUNT_PROP.get(), value );
  }


  @Override
  public BigDecimal getUnappliedAmount_amt() {
    return (BigDecimal) getFieldValue( UNAPPLIEDAMOUNT_AMT_PROP.get() );
  }

  @Override
  public void setUnappliedAmount_amt(BigDecimal value) {
    setFieldValue( UNAPPLIEDAMOUNT_AMT_PROP.get(), value );
  }

  @Override
  public Currency getUnappliedAmount_cur() {
    return (Currency) getFieldValue( UNAPPLIEDAMOUNT_CUR_PROP.get() );
  }

  @Override
  public void setUnappliedAmount_cur(Currency value) {
    setFieldValue( UNAPPLIEDAMOUNT_CUR_PROP.get(), value );
  }

  /**
   * The cast relies on getFieldValue returning an AccountInvoicePolicyPeriodSnapshot[]; an array
   * of any other runtime type fails here with ClassCastException.
   */
  @Override
  public AccountInvoicePolicyPeriodSnapshot[] getPolicyPeriodSnapshots() {
    return (AccountInvoicePolicyPeriodSnapshot[]) getFieldValue( POLICYPERIODSNAPSHOTS_PROP.get() );
  }

  /**
   * The property reference is cast to IArrayPropertyInfo because addArrayElement takes the array
   * kind of property info; a non-array property throws ClassCastException before anything is
   * added.
   */
  @Override
  public void addToPolicyPeriodSnapshots(final AccountInvoicePolicyPeriodSnapshot value) {
    addArrayElement( (IArrayPropertyInfo) POLICYPERIODSNAPSHOTS_PROP.get(), value );
  }

  /**
   * Mirrors addToPolicyPeriodSnapshots, removing one element through removeArrayElement on the
   * same array property.
   */
  @Override
  public void removeFromPolicyPeriodSnapshots(final AccountInvoicePolicyPeriodSnapshot value) {
    removeArrayElement( (IArrayPropertyInfo) POLICYPERIODSNAPSHOTS_PROP.get(), value );
  }
}
