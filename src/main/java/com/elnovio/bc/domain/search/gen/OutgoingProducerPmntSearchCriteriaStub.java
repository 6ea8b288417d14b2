/*
 * Keeps the filter values check number, currency, earliest and latest issue date, minimum and
 * maximum amount, payment method, token, payee and status as typed accessors over the field store
 * of AbstractVersionableBeanProxy. Each accessor resolves a property reference from
 * OutgoingProducerPmntSearchCriteriaStubI with get() and casts what the store returns, so the
 * class keeps no fields. The String properties go through getFieldValueForCodegen and
 * setFieldValueForCodegen. The typekey, date and monetary ones use getFieldValue and
 * setFieldValue.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class OutgoingProducerPmntSearchCriteriaStub extends AbstractVersionableBeanProxy implements OutgoingProducerPmntSearchCriteriaInternalStubI {
  public java.lang.String getCheckNumber() {
    // A value stored under CHECKNUMBER_PROP that is not a String makes this cast throw
    // ClassCastException.
    return (java.lang.String) getFieldValueForCodegen(CHECKNUMBER_PROP.get());
  }

  public void setCheckNumber(java.lang.String value) {
    setFieldValueForCodegen(CHECKNUMBER_PROP.get(),value);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCY_PROP.get(),value);
  }

  public java.util.Date getEarliestIssueDate() {
    return (java.util.Date) getFieldValue(EARLIESTISSUEDATE_PROP.get());
  }

  public void setEarliestIssueDate(java.util.Date value) {
    setFieldValue(EARLIESTISSUEDATE_PROP.get(),value);
  }

  public java.util.Date getLatestIssueDate() {
    return (java.util.Date) getFieldValue(LATESTISSUEDATE_PROP.get());
  }

  public void setLatestIssueDate(java.util.Date value) {
    setFieldValue(LATESTISSUEDATE_PROP.get(),value);
  }

  /**
   * MinAmount and its _amt and _cur parts are three separate property references, each read and
   * written on its own here.
   */
  public gw.pl.currency.MonetaryAmount getMinAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(MINAMOUNT_PROP.get());
  }

  public void setMinAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(MINAMOUNT_PROP.get(),value);
  }

  public java.math.BigDecimal getMinAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(MINAMOUNT_AMT_PROP.get());
  }

  /**
   * Public on the class and declared by OutgoingProducerPmntSearchCriteriaInternalStubI, but not
   * by OutgoingProducerPmntSearchCriteriaStubI.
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

  /**
   * A stored value that is not a PaymentMethod makes this cast throw ClassCastException.
   */
  public gw.bc.payment.typekey.PaymentMethod getMethod() {
    return (gw.bc.payment.typekey.PaymentMethod) getFieldValue(METHOD_PROP.get());
  }

  public void setMethod(gw.bc.payment.typekey.PaymentMethod value) {
    setFieldValue(METHOD_PROP.get(),value);
  }

  public java.lang.String getToken() {
    // Token uses the ForCodegen read like the other String properties, CheckNumber and Payee.
    return (java.lang.String) getFieldValueForCodegen(TOKEN_PROP.get());
  }

  public void setToken(java.lang.String value) {
    setFieldValueForCodegen(TOKEN_PROP.get(),value);
  }

  public java.lang.String getPayee() {
    return (java.lang.String) getFieldValueForCodegen(PAYEE_PROP.get());
  }

  public void setPayee(java.lang.String value) {
    setFieldValueForCodegen(PAYEE_PROP.get(),value);
  }

  /**
   * The status filter is a single OutgoingPaymentStatus value; this accessor holds no list of
   * statuses.
   */
  public gw.bc.payment.typekey.OutgoingPaymentStatus getStatus() {
    return (gw.bc.payment.typekey.OutgoingPaymentStatus) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(gw.bc.payment.typekey.OutgoingPaymentStatus value) {
    setFieldValue(STATUS_PROP.get(),value);
  }



}
