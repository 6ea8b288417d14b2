/*
 * Backs an outgoing producer payment search row with typed accessors over the field store
 * inherited from AbstractKeyableBeanProxy. Each getter resolves its property reference with get(),
 * reads the field and casts it. Each setter writes under the same reference, and string properties
 * use the ForCodegen variants. The OutgoingPayment and Producer links each offer an entity pair
 * and a raw Key pair on a single property. The Key pairs are the accessors that
 * OutgoingProducerPmntSearchViewInternalStubI declares.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class OutgoingProducerPmntSearchViewStub extends           AbstractKeyableBeanProxy implements OutgoingProducerPmntSearchViewInternalStubI
{
  /**
   * The OutgoingPayment link is typed as OutgoingProducerPmnt. A stored value of another type
   * fails the cast with ClassCastException.
   */
  public gw.bc.payment.entity.OutgoingProducerPmnt getOutgoingPayment() {
    return (gw.bc.payment.entity.OutgoingProducerPmnt) getFieldValue(OUTGOINGPAYMENT_PROP.get());
  }

  public void setOutgoingPayment(gw.bc.payment.entity.OutgoingProducerPmnt OutgoingPayment) {
    setFieldValue(OUTGOINGPAYMENT_PROP.get(), OutgoingPayment);
  }

  /**
   * getRawFieldValue returns the link's stored Key instead of the entity that getOutgoingPayment
   * casts.
   */
  public gw.pl.persistence.core.Key getOutgoingPaymentID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(OUTGOINGPAYMENT_PROP.get());
  }

  /**
   * Both this setter and setOutgoingPayment write OUTGOINGPAYMENT_PROP, one with a Key and the
   * other with an entity.
   */
  public void setOutgoingPaymentID(gw.pl.persistence.core.Key OutgoingPayment) {
    setFieldValue(OUTGOINGPAYMENT_PROP.get(), OutgoingPayment);
  }

  public gw.bc.producer.entity.Producer getProducer() {
    return (gw.bc.producer.entity.Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(gw.bc.producer.entity.Producer Producer) {
    setFieldValue(PRODUCER_PROP.get(), Producer);
  }

  /**
   * Reads PRODUCER_PROP raw, the same property getProducer reads and casts to Producer.
   */
  public gw.pl.persistence.core.Key getProducerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(gw.pl.persistence.core.Key Producer) {
    setFieldValue(PRODUCER_PROP.get(), Producer);
  }

  public java.util.Date getIssueDate() {
    return (java.util.Date) getFieldValue(ISSUEDATE_PROP.get());
  }

  public void setIssueDate(java.util.Date IssueDate) {
    setFieldValue(ISSUEDATE_PROP.get(), IssueDate);
  }

  public java.math.BigDecimal getAmount() {
    return (java.math.BigDecimal) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(java.math.BigDecimal Amount) {
    setFieldValue(AMOUNT_PROP.get(), Amount);
  }

  public java.lang.String getPayTo() {
    return (java.lang.String) getFieldValueForCodegen(PAYTO_PROP.get());
  }

  public void setPayTo(java.lang.String PayTo) {
    setFieldValueForCodegen(PAYTO_PROP.get(), PayTo);
  }

  /**
   * Status here is an OutgoingPaymentStatus, a different typekey from the disbursement and invoice
   * statuses even though the constant has the same name.
   */
  public gw.bc.payment.typekey.OutgoingPaymentStatus getStatus() {
    return (gw.bc.payment.typekey.OutgoingPaymentStatus) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(gw.bc.payment.typekey.OutgoingPaymentStatus Status) {
    setFieldValue(STATUS_PROP.get(), Status);
  }

  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod() {
    return (gw.bc.payment.typekey.PaymentMethod) getFieldValue(PAYMENTMETHOD_PROP.get());
  }

  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod PaymentMethod) {
    setFieldValue(PAYMENTMETHOD_PROP.get(), PaymentMethod);
  }

  /**
   * CheckNumber is a string, so it uses the ForCodegen pair like PayTo. PaymentMethod and Currency
   * are typekeys read with getFieldValue.
   */
  public java.lang.String getCheckNumber() {
    return (java.lang.String) getFieldValueForCodegen(CHECKNUMBER_PROP.get());
  }

  public void setCheckNumber(java.lang.String CheckNumber) {
    setFieldValueForCodegen(CHECKNUMBER_PROP.get(), CheckNumber);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(gw.pl.currency.typekey.Currency Currency) {
    setFieldValue(CURRENCY_PROP.get(), Currency);
  }
}
