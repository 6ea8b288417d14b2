/*
 * Backs a disbursement search row with typed accessors over the generic field store inherited from
 * AbstractKeyableBeanProxy. Each getter resolves its property constant (SUBTYPE_PROP,
 * DISBURSEMENT_PROP and so on) with get(), reads the field and casts the result to the declared
 * type. Each setter writes the new value under that same constant. The Disbursement link can be
 * reached in two ways through one property: as the entity or as its raw Key.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class DisbursementSearchViewStub extends           AbstractKeyableBeanProxy implements DisbursementSearchViewInternalStubI
{
  public gw.bc.search.view.typekey.DisbursementSearchView getSubtype() {
    return (gw.bc.search.view.typekey.DisbursementSearchView) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.search.view.typekey.DisbursementSearchView Subtype) {
    setFieldValue(SUBTYPE_PROP.get(), Subtype);
  }

  public gw.bc.disbursement.entity.Disbursement getDisbursement() {
    return (gw.bc.disbursement.entity.Disbursement) getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement(gw.bc.disbursement.entity.Disbursement Disbursement) {
    setFieldValue(DISBURSEMENT_PROP.get(), Disbursement);
  }

  /**
   * Reads the Disbursement link through getRawFieldValue, so it returns the stored Key rather than
   * the value that getDisbursement casts to the entity type. Both getters use DISBURSEMENT_PROP.
   */
  public gw.pl.persistence.core.Key getDisbursementID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  /**
   * Writes a Key into DISBURSEMENT_PROP, the same property that setDisbursement writes an entity
   * into. Keep both setters on one property if either is changed.
   */
  public void setDisbursementID(gw.pl.persistence.core.Key Disbursement) {
    setFieldValue(DISBURSEMENT_PROP.get(), Disbursement);
  }

  public java.util.Date getCloseDate() {
    return (java.util.Date) getFieldValue(CLOSEDATE_PROP.get());
  }

  public void setCloseDate(java.util.Date CloseDate) {
    setFieldValue(CLOSEDATE_PROP.get(), CloseDate);
  }

  /**
   * String columns go through the ForCodegen read and write variants. The date, decimal, link and
   * typekey properties use plain getFieldValue and setFieldValue. A new string property should use
   * the same ForCodegen pair.
   */
  public java.lang.String getCheckNumber() {
    return (java.lang.String) getFieldValueForCodegen(CHECKNUMBER_PROP.get());
  }

  public void setCheckNumber(java.lang.String CheckNumber) {
    setFieldValueForCodegen(CHECKNUMBER_PROP.get(), CheckNumber);
  }

  public gw.bc.disbursement.typekey.Reason getReason() {
    return (gw.bc.disbursement.typekey.Reason) getFieldValue(REASON_PROP.get());
  }

  public void setReason(gw.bc.disbursement.typekey.Reason Reason) {
    setFieldValue(REASON_PROP.get(), Reason);
  }

  public java.lang.String getPayTo() {
    return (java.lang.String) getFieldValueForCodegen(PAYTO_PROP.get());
  }

  public void setPayTo(java.lang.String PayTo) {
    setFieldValueForCodegen(PAYTO_PROP.get(), PayTo);
  }

  /**
   * Amount is a bare BigDecimal. Its currency lives in the separate Currency property, and nothing
   * in this class keeps the two in step.
   */
  public java.math.BigDecimal getAmount() {
    return (java.math.BigDecimal) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(java.math.BigDecimal Amount) {
    setFieldValue(AMOUNT_PROP.get(), Amount);
  }

  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod() {
    return (gw.bc.payment.typekey.PaymentMethod) getFieldValue(PAYMENTMETHOD_PROP.get());
  }

  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod PaymentMethod) {
    setFieldValue(PAYMENTMETHOD_PROP.get(), PaymentMethod);
  }

  public gw.bc.disbursement.typekey.DisbursementStatus getStatus() {
    return (gw.bc.disbursement.typekey.DisbursementStatus) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(gw.bc.disbursement.typekey.DisbursementStatus Status) {
    setFieldValue(STATUS_PROP.get(), Status);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(gw.pl.currency.typekey.Currency Currency) {
    setFieldValue(CURRENCY_PROP.get(), Currency);
  }
}
