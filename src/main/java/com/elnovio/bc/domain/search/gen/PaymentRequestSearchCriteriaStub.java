/*
 * Keeps no state of its own and stores every field of a payment-request search criteria bean in
 * the proxy base class it extends. Each getter calls get() on a property reference from
 * PaymentRequestSearchCriteriaStubI, fetches the value stored under it and casts it to the field's
 * type. Each setter passes the same reference and the new value to the matching set method. Values
 * are keyed by property reference, so a getter and a setter for the same name always meet on the
 * same key.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.Date;

public abstract class PaymentRequestSearchCriteriaStub extends AbstractVersionableBeanProxy implements PaymentRequestSearchCriteriaInternalStubI {
  @Override
  public MonetaryAmount getMinAmount() {
    // If the value stored under MINAMOUNT_PROP is not a MonetaryAmount, the cast throws
    // ClassCastException; a null value passes the cast and is returned as null.
    return (MonetaryAmount) this.getFieldValue(MINAMOUNT_PROP.get());
  }

  @Override
  public void setMinAmount(MonetaryAmount value) {
    // MinAmount, MinAmount_amt and MinAmount_cur are three separate property keys, and this setter
    // itself writes only MINAMOUNT_PROP.
    this.setFieldValue(MINAMOUNT_PROP.get(), value);
  }

  @Override
  public BigDecimal getMinAmount_amt() {
    return (BigDecimal) this.getFieldValue(MINAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setMinAmount_amt(BigDecimal value) {
    // PaymentRequestSearchCriteriaStubI declares no setter for this part, so code typed only to
    // that interface cannot write the amount on its own.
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
  public MonetaryAmount getMaxAmount() {
    // Follows the same three-key layout as MinAmount, with its own references, so the minimum and
    // the maximum never share a key.
    return (MonetaryAmount) this.getFieldValue(MAXAMOUNT_PROP.get());
  }

  @Override
  public void setMaxAmount(MonetaryAmount value) {
    this.setFieldValue(MAXAMOUNT_PROP.get(), value);
  }

  @Override
  public BigDecimal getMaxAmount_amt() {
    return (BigDecimal) this.getFieldValue(MAXAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setMaxAmount_amt(BigDecimal value) {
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
  public Date getEarliestDraftDate() {
    // The draft, request and status ranges each use a separate Earliest key and Latest key.
    // Nothing here checks that the earliest date comes before the latest, so a reversed pair is
    // stored as given.
    return (Date) this.getFieldValue(EARLIESTDRAFTDATE_PROP.get());
  }

  @Override
  public void setEarliestDraftDate(Date value) {
    this.setFieldValue(EARLIESTDRAFTDATE_PROP.get(), value);
  }

  @Override
  public Date getLatestDraftDate() {
    return (Date) this.getFieldValue(LATESTDRAFTDATE_PROP.get());
  }

  @Override
  public void setLatestDraftDate(Date value) {
    this.setFieldValue(LATESTDRAFTDATE_PROP.get(), value);
  }

  @Override
  public Date getEarliestRequestDate() {
    return (Date) this.getFieldValue(EARLIESTREQUESTDATE_PROP.get());
  }

  @Override
  public void setEarliestRequestDate(Date value) {
    this.setFieldValue(EARLIESTREQUESTDATE_PROP.get(), value);
  }

  @Override
  public Date getLatestRequestDate() {
    return (Date) this.getFieldValue(LATESTREQUESTDATE_PROP.get());
  }

  @Override
  public void setLatestRequestDate(Date value) {
    this.setFieldValue(LATESTREQUESTDATE_PROP.get(), value);
  }

  @Override
  public Date getEarliestStatusDate() {
    return (Date) this.getFieldValue(EARLIESTSTATUSDATE_PROP.get());
  }

  @Override
  public void setEarliestStatusDate(Date value) {
    this.setFieldValue(EARLIESTSTATUSDATE_PROP.get(), value);
  }

  @Override
  public Date getLatestStatusDate() {
    return (Date) this.getFieldValue(LATESTSTATUSDATE_PROP.get());
  }

  @Override
  public void setLatestStatusDate(Date value) {
    this.setFieldValue(LATESTSTATUSDATE_PROP.get(), value);
  }

  @Override
  public String getAccountNumber() {
    // AccountNumber and Token are the only fields in this class that use getFieldValueForCodegen
    // and setFieldValueForCodegen instead of getFieldValue and setFieldValue. Changing that call
    // changes which base-class path handles the value.
    return (String) this.getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  @Override
  public void setAccountNumber(String value) {
    this.setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }

  @Override
  public PaymentMethod getMethod() {
    // Method, Currency and Status hold typekey values, which matches the TypekeyPropertyInfoCache
    // references behind METHOD_PROP, CURRENCY_PROP and STATUS_PROP.
    return (PaymentMethod) this.getFieldValue(METHOD_PROP.get());
  }

  @Override
  public void setMethod(PaymentMethod value) {
    this.setFieldValue(METHOD_PROP.get(), value);
  }

  @Override
  public String getToken() {
    // Uses the same ForCodegen pair as AccountNumber, so the two String fields follow one path;
    // keep them consistent if either call changes.
    return (String) this.getFieldValueForCodegen(TOKEN_PROP.get());
  }

  @Override
  public void setToken(String value) {
    this.setFieldValueForCodegen(TOKEN_PROP.get(), value);
  }

  @Override
  public Currency getCurrency() {
    return (Currency) this.getFieldValue(CURRENCY_PROP.get());
  }

  @Override
  public void setCurrency(Currency value) {
    this.setFieldValue(CURRENCY_PROP.get(), value);
  }

  @Override
  public PaymentRequestStatus getStatus() {
    return (PaymentRequestStatus) this.getFieldValue(STATUS_PROP.get());
  }

  @Override
  public void setStatus(PaymentRequestStatus value) {
    this.setFieldValue(STATUS_PROP.get(), value);
  }
}
