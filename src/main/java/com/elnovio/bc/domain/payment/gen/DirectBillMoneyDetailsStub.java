package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity proxy that keeps only ReceivedDate and Description in its own fields. Every
 * PaymentReceipt property is forwarded to the PaymentReceipt delegate, so those values live in the
 * delegate and not in this bean.
 */
public abstract class DirectBillMoneyDetailsStub extends AbstractVersionableBeanProxy implements DirectBillMoneyDetailsInternalStubI {
  /**
   * Gets the value for the ReceivedDate field.
   */
  @Override
  public Date getReceivedDate() {
    // The cast assumes the ReceivedDate column holds a Date or null.
    return (Date) getFieldValue(RECEIVEDDATE_PROP.get());
  }

  /**
   * Sets the value for the ReceivedDate field.
   */
  @Override
  public void setReceivedDate(Date value) {
    setFieldValue(RECEIVEDDATE_PROP.get(), value);
  }

  /**
   * Gets the value for the Description field.
   */
  @Override
  public String getDescription() {
    // Description uses getFieldValueForCodegen, while ReceivedDate uses getFieldValue. Keep the
    // getter and setter of each field on the same pair of calls.
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  /**
   * Sets the value for the Description field.
   */
  @Override
  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  /**
   * Gets the value for the Amount field.
   */
  @Override
  public MonetaryAmount getAmount() {
    // Each call looks the delegate up again through getEntityDelegate, and nothing is held in this
    // class. Amount, Amount_amt and Amount_cur all read and write that same delegate.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount();
  }

  /**
   * Sets the value for the Amount field.
   */
  @Override
  public void setAmount(MonetaryAmount value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount(value);
  }

  /**
   * Gets the value for the Amount_amt field.
   */
  @Override
  public BigDecimal getAmount_amt() {
    // This returns only the amount part. The currency comes from getAmount_cur.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }

  /**
   * Sets the value for the Amount_amt field.
   */
  @Override
  public void setAmount_amt(BigDecimal value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
  }

  /**
   * Gets the value for the Amount_cur field.
   */
  @Override
  public Currency getAmount_cur() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }

  /**
   * Sets the value for the Amount_cur field.
   */
  @Override
  public void setAmount_cur(Currency value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
  }

  /**
   * Gets the value for the RefNumber field.
   */
  @Override
  public String getRefNumber() {
    // RefNumber and RefNumberDenorm are separate delegate properties, and nothing here keeps them
    // in step.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }

  /**
   * Sets the value for the RefNumber field.
   */
  @Override
  public void setRefNumber(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
  }

  /**
   * Gets the value for the RefNumberDenorm field.
   */
  @Override
  public String getRefNumberDenorm() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }

  /**
   * Sets the value for the RefNumberDenorm field.
   */
  @Override
  public void setRefNumberDenorm(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
  }

  /**
   * Gets the value for the PaymentInstrument field.
   */
  @Override
  public PaymentInstrument getPaymentInstrument() {
    // The linked entity and its key, getPaymentInstrumentID, are both served by the delegate.
    // Setting either one goes to the delegate, not to this bean.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }

  /**
   * Sets the value for the PaymentInstrument field.
   */
  @Override
  public void setPaymentInstrument(PaymentInstrument value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }

  /**
   * Gets the value for the PaymentInstrumentID field.
   */
  @Override
  public Key getPaymentInstrumentID() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }

  /**
   * Sets the value for the PaymentInstrumentID field.
   */
  @Override
  public void setPaymentInstrumentID(Key value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }

  /**
   * Delegates sync to the PaymentReceipt delegate.
   */
  @Override
  public void sync(PaymentReceipt value) {
    ((PaymentReceipt) getEntityDelegate(PaymentReceipt.class)).sync(value);
  }
}
