/*
 * Implements every accessor of the transaction search criteria contract by reading or writing a
 * field on the proxied bean, keyed by the reference constants from TransactionSearchCritStubI.
 * Each getter casts the stored value to the declared type, so a field holding some other type
 * fails at that cast with ClassCastException. Setters pass values through unchanged, with no
 * bounds, ordering or currency checks.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class TransactionSearchCritStub extends AbstractVersionableBeanProxy implements TransactionSearchCritInternalStubI
{
  public gw.bc.search.typekey.TransactionSearchCrit getSubtype() {
    // The reference is resolved with get() on every call; no property info is held in this class.
    return (gw.bc.search.typekey.TransactionSearchCrit) getFieldValue(SUBTYPE_PROP.get());
  }
  
  public void setSubtype(gw.bc.search.typekey.TransactionSearchCrit value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  public String getTransactionNumber() {
    // TransactionNumber alone uses the ForCodegen read and write variants; every other property
    // here goes through getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(TRANSACTIONNUMBER_PROP.get());
  }
  
  public void setTransactionNumber(String value) {
    setFieldValueForCodegen(TRANSACTIONNUMBER_PROP.get(), value);
  }
  public gw.bc.accounting.transaction.typekey.Transaction getTransactionType() {
    return (gw.bc.accounting.transaction.typekey.Transaction) getFieldValue(TRANSACTIONTYPE_PROP.get());
  }
  
  public void setTransactionType(gw.bc.accounting.transaction.typekey.Transaction value) {
    setFieldValue(TRANSACTIONTYPE_PROP.get(), value);
  }
  public gw.pl.currency.MonetaryAmount getMinAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(MINAMOUNT_PROP.get());
  }
  
  /**
   * Writes only the MinAmount reference; this class has no code that updates MinAmount_amt or
   * MinAmount_cur along with it.
   */
  public void setMinAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(MINAMOUNT_PROP.get(), value);
  }
  public java.math.BigDecimal getMinAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(MINAMOUNT_AMT_PROP.get());
  }
  
  /**
   * Public here, but declared only in the internal interface, so callers typed by
   * TransactionSearchCritStubI cannot reach it.
   */
  public void setMinAmount_amt(java.math.BigDecimal value) {
    setFieldValue(MINAMOUNT_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getMinAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(MINAMOUNT_CUR_PROP.get());
  }
  
  public void setMinAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(MINAMOUNT_CUR_PROP.get(), value);
  }
  public gw.pl.currency.MonetaryAmount getMaxAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(MAXAMOUNT_PROP.get());
  }
  
  /**
   * Same as MinAmount: only the composite reference is written, and no check keeps MaxAmount at or
   * above MinAmount.
   */
  public void setMaxAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(MAXAMOUNT_PROP.get(), value);
  }
  public java.math.BigDecimal getMaxAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(MAXAMOUNT_AMT_PROP.get());
  }
  
  public void setMaxAmount_amt(java.math.BigDecimal value) {
    setFieldValue(MAXAMOUNT_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getMaxAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(MAXAMOUNT_CUR_PROP.get());
  }
  
  public void setMaxAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(MAXAMOUNT_CUR_PROP.get(), value);
  }
  public java.util.Date getEarliestDate() {
    return (java.util.Date) getFieldValue(EARLIESTDATE_PROP.get());
  }
  
  /**
   * EarliestDate and LatestDate are stored independently; nothing here rejects an earliest date
   * after the latest.
   */
  public void setEarliestDate(java.util.Date value) {
    setFieldValue(EARLIESTDATE_PROP.get(), value);
  }
  public java.util.Date getLatestDate() {
    return (java.util.Date) getFieldValue(LATESTDATE_PROP.get());
  }
  
  public void setLatestDate(java.util.Date value) {
    setFieldValue(LATESTDATE_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }
  
  /**
   * Currency is a separate field from the _cur parts of both amounts, and no code here keeps them
   * in step.
   */
  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCY_PROP.get(), value);
  }
}
