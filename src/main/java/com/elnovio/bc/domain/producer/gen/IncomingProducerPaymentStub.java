package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see IncomingProducerPaymentImpl
 */
public abstract class IncomingProducerPaymentStub extends AbstractEditableRetireableBeanProxy implements IncomingProducerPaymentInternalStubI {

  /**
   * Returns the {@code LoadCommandID} property.
   * @return the {@code LoadCommandID} property.
   */
  @Override
  public Long getLoadCommandID() {
    // LoadCommandID, ReversalDate, ReversalReason and Producer are stored on this entity itself
    // through their property descriptors. The cast throws ClassCastException if the stored value
    // has another type.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Sets the {@code LoadCommandID} property.
   * @param value the property value.
   */
  @Override
  public void setLoadCommandID(Long  value) {
    // Writes the column directly, with no validation in this class.
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Returns the {@code ReversalDate} property.
   * @return the {@code ReversalDate} property.
   */
  @Override
  public Date getReversalDate() {
    return (Date) getFieldValue(REVERSALDATE_PROP.get());
  }

  /**
   * Sets the {@code ReversalDate} property.
   * @param value the property value.
   */
  @Override
  public void setReversalDate(Date  value) {
    setFieldValue(REVERSALDATE_PROP.get(), value);
  }

  /**
   * Returns the {@code ReversalReason} property.
   * @return the {@code ReversalReason} property.
   */
  @Override
  public PaymentReversalReason getReversalReason() {
    return (PaymentReversalReason) getFieldValue(REVERSALREASON_PROP.get());
  }

  /**
   * Sets the {@code ReversalReason} property.
   * @param value the property value.
   */
  @Override
  public void setReversalReason(PaymentReversalReason  value) {
    setFieldValue(REVERSALREASON_PROP.get(), value);
  }

  /**
   * Returns the {@code Producer} property.
   * @return the {@code Producer} property.
   */
  @Override
  public Producer getProducer() {
    // Returns the resolved Producer entity, not its key.
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Sets the {@code Producer} property.
   * @param value the property value.
   */
  @Override
  public void setProducer(Producer  value) {
    // Writes the same link field that setProducerID writes.
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Returns the entity key for the {@code Producer} property
   * @return the entity key for the {@code Producer} property
   */
  @Override
  public Key getProducerID() {
    // Reads the raw stored key without resolving the linked Producer.
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Sets the entity key for the {@code Producer} property
   * @param value the entity key for the {@code Producer} property
   */
  @Override
  public void setProducerID(Key  value) {
    // Writes a Key into the Producer link field, the same field that setProducer sets with an
    // entity.
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Returns the {@code Amount} monetary amount property.
   * <p>
   * Gets the monetary amount for this money received.
   *
   * @return the monetary amount for this money received.
   */
  @Override
  public MonetaryAmount getAmount() {
    // Amount, RefNumber, RefNumberDenorm and PaymentInstrument are not stored by this class. Every
    // get and set goes to the PaymentReceipt delegate, so any behaviour for them has to change
    // there.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getAmount();
  }

  /**
   * Sets the {@code Amount} monetary amount property.
   * <p>
   * Sets the monetary amount for this amount received.
   *
   * @param value
   *   The monetary amount to use for this money received
   */
  @Override
  public void setAmount(MonetaryAmount  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setAmount(value);
  }

  /**
   * Returns the {@code Amount_amt} big decimal property.
   *
   * @return the amount part of the monetary amount for this money received.
   */
  @Override
  public BigDecimal getAmount_amt() {
    // The amount part of Amount is read from the same delegate as Amount itself.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }

  /**
   * Sets the {@code Amount_amt} big decimal property.
   *
   * @param value
   *   The amount part of the monetary amount to use for this money received
   */
  @Override
  public void setAmount_amt(BigDecimal  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
  }

  /**
   * Returns the {@code Amount_cur} currency property.
   *
   * @return the currency of the monetary amount for this money received.
   */
  @Override
  public Currency getAmount_cur() {
    // The currency part of Amount also comes from the PaymentReceipt delegate. The currency of the
    // entity itself comes from a different delegate, in getCurrency.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }

  /**
   * Sets the {@code Amount_cur} currency property.
   *
   * @param value
   *   The currency of the monetary amount to use for this money received
   */
  @Override
  public void setAmount_cur(Currency  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
  }

  /**
   * Returns the {@code RefNumber} property.
   * <p>
   * Gets the reference number for this payment receipt.
   *
   * @return the reference number for this payment receipt.
   */
  @Override
  public String getRefNumber() {
    // Delegated to PaymentReceipt, like Amount.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }

  /**
   * Sets the {@code RefNumber} property.
   * <p>
   * Sets the reference number for this payment receipt.
   *
   * @param value
   *   the reference number to use for this payment receipt.
   */
  @Override
  public void setRefNumber(String  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
  }

  /**
   * Returns the {@code RefNumberDenorm} property.
   * <p>
   * Returns the denormalized reference number for this payment receipt.
   *
   * @return the denormalized reference number for this payment receipt.
   */
  @Override
  public String getRefNumberDenorm() {
    // Delegated to PaymentReceipt, like RefNumber.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }

  /**
   * Sets the {@code RefNumberDenorm} property.
   * <p>
   * Sets the denormalized reference number for this payment receipt.
   *
   * @param value
   *   the denormalized reference number to use for this payment receipt.
   */
  @Override
  public void setRefNumberDenorm(String  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
  }

  /**
   * Returns the {@code PaymentInstrument} property.
   * <p>
   * Gets the payment instrument this money received should use.
   *
   * @return the payment instrument this money received should use.
   */
  @Override
  public PaymentInstrument getPaymentInstrument() {
    // Delegated to PaymentReceipt. The setter also delegates, so a subclass that overrides it
    // still ends up here through super.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }

  /**
   * Sets the {@code PaymentInstrument} property.
   * <p>
   * Sets the payment instrument this money received should use
   *
   * @param value
   *   the payment instrument to use for this money received
   */
  @Override
  public void setPaymentInstrument(PaymentInstrument  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }

  /**
   * Returns the entity key for the {@code PaymentInstrument} property
   * @return the entity key for the {@code PaymentInstrument} property
   */
  @Override
  public Key getPaymentInstrumentID() {
    // The key is read through the delegate, not from a field of this entity.
    return ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }

  /**
   * Sets the entity key for the {@code PaymentInstrument} property
   * @param value the entity key for the {@code PaymentInstrument} property
   */
  @Override
  public void setPaymentInstrumentID(Key  value) {
    ((PaymentReceiptInternal)getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }

  /**
   * Synchronize entity fields between instances.
   * 
   * @param receipt
   *   the instance to copy the appropriate fields from
   */
  @Override
  public void sync(PaymentReceipt receipt) {
    ((PaymentReceipt)getEntityDelegate(PaymentReceipt.class)).sync( receipt );
  }

  /**
   * Returns the {@code Currency} property.
   * <p>
   * Retrieve the corresponding <code>Currency</code> for the receiver.
   *
   * @return the corresponding <code>Currency</code> for the receiver.
   */
  @Override
  public Currency getCurrency() {
    // Currency comes from the InCurrencySilo delegate, not PaymentReceipt. It is read separately
    // from Amount_cur.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Sets the {@code Currency} property.
   * <p>
   * Sets the corresponding <code>Currency</code> for the receiver to the given <code>Currency</code>
   *
   * @param value
   *   the <code>Currency</code> for the receiver
   */
  @Override
  public void setCurrency(Currency  value) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * This method is called before the SOAP layer tries to populate a
   * silo in this currency with a value of this currency.
   *
   * Delegates to the {@code InCurrencySilo} implementation.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate( values );
  }

}
