/*
 * Implements the payment request search view as an abstract proxy with no fields of its own: every
 * getter and setter resolves its property through the matching constant's get() and delegates
 * storage to the inherited AbstractKeyableBeanProxy accessors, casting the returned Object to the
 * declared type. Being abstract, it needs a concrete subclass before it can be created.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class PaymentRequestSearchViewStub extends AbstractKeyableBeanProxy implements PaymentRequestSearchViewInternalStubI  {
  
  public gw.bc.payment.entity.PaymentRequest getPaymentRequest(){
    return ((gw.bc.payment.entity.PaymentRequest)getFieldValue(PAYMENTREQUEST_PROP.get()));
  }
  
  public void setPaymentRequest(gw.bc.payment.entity.PaymentRequest value) {
    setFieldValue(PAYMENTREQUEST_PROP.get(), value);
  }
  
  /**
   * Reads the same PaymentRequest property as getPaymentRequest, but through getRawFieldValue, and
   * casts the result to Key; a stored value of any other type would fail here with a
   * ClassCastException.
   */
  public gw.pl.persistence.core.Key getPaymentRequestID(){
    return ((gw.pl.persistence.core.Key)getRawFieldValue(PAYMENTREQUEST_PROP.get()));
  }
  
  /**
   * Writes to the same property through the same setFieldValue call as setPaymentRequest, so
   * setting the entity and setting its Key overwrite one slot and the later call wins.
   */
  public void setPaymentRequestID(gw.pl.persistence.core.Key value) {
    setFieldValue(PAYMENTREQUEST_PROP.get(), value);
  }
  
  public java.util.Date getCreateTime(){
    return ((java.util.Date)getFieldValue(CREATETIME_PROP.get()));
  }
  
  public void setCreateTime(java.util.Date value) {
    setFieldValue(CREATETIME_PROP.get(), value);
  }
  
  /**
   * The String properties, AccountNumber and AccountName, go through the ForCodegen accessor pair,
   * while the dates, amount, typekeys and the link use getFieldValue and setFieldValue.
   */
  public java.lang.String getAccountNumber(){
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }
  
  public void setAccountNumber(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
  
  public java.lang.String getAccountName(){
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNAME_PROP.get());
  }
  
  public void setAccountName(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNAME_PROP.get(), value);
  }
  
  public java.math.BigDecimal getAmount(){
    return ((java.math.BigDecimal)getFieldValue(AMOUNT_PROP.get()));
  }
  
  public void setAmount(java.math.BigDecimal value) {
    setFieldValue(AMOUNT_PROP.get(), value);
  }
  
  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod(){
    return ((gw.bc.payment.typekey.PaymentMethod)getFieldValue(PAYMENTMETHOD_PROP.get()));
  }
  
  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod value) {
    setFieldValue(PAYMENTMETHOD_PROP.get(), value);
  }
  
  public gw.bc.payment.typekey.PaymentRequestStatus getStatus(){
    return ((gw.bc.payment.typekey.PaymentRequestStatus)getFieldValue(STATUS_PROP.get()));
  }
  
  public void setStatus(gw.bc.payment.typekey.PaymentRequestStatus value) {
    setFieldValue(STATUS_PROP.get(), value);
  }
  
  public java.util.Date getDraftDate(){
    return ((java.util.Date)getFieldValue(DRAFTDATE_PROP.get()));
  }
  
  public void setDraftDate(java.util.Date value) {
    setFieldValue(DRAFTDATE_PROP.get(), value);
  }
  
  public java.util.Date getRequestDate(){
    return ((java.util.Date)getFieldValue(REQUESTDATE_PROP.get()));
  }
  
  public void setRequestDate(java.util.Date value) {
    setFieldValue(REQUESTDATE_PROP.get(), value);
  }
  
  public java.util.Date getStatusDate(){
    return ((java.util.Date)getFieldValue(STATUSDATE_PROP.get()));
  }
  
  public void setStatusDate(java.util.Date value) {
    setFieldValue(STATUSDATE_PROP.get(), value);
  }
  
  public gw.pl.currency.typekey.Currency getCurrency(){
    return ((gw.pl.currency.typekey.Currency)getFieldValue(CURRENCY_PROP.get()));
  }
  
  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCY_PROP.get(), value);
  }
}
