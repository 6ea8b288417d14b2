/*
 * Implements the agency-bill money-received context over AbstractEditableBeanProxy. LoadCommandID
 * and the Producer, PaymentMoneyReceived and Transaction links are read and written as fields
 * named by their descriptors. Currency and the SOAP-populate hook are passed on to the
 * InCurrencySilo delegate. Each link has an entity getter through getFieldValue, a Key getter
 * through getRawFieldValue, and two setters that write the same field.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;

abstract public class AgencyBillMoneyReceivedContextStub extends AbstractEditableBeanProxy implements AgencyBillMoneyReceivedContextInternalStubI {

  /**
   * Reads a column value rather than a link, so it has no Key form.
   */
  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }
  @Override
  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
  /**
   * Casts the raw stored value to Key instead of resolving it to a Producer as getProducer does.
   */
  @Override
  public gw.pl.persistence.core.Key getProducerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRODUCER_PROP.get());
  }
  /**
   * Shares PRODUCER_PROP with setProducer, so setting either form replaces the one Producer link.
   */
  @Override
  public void setProducerID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
  @Override
  public PaymentMoneyReceived getPaymentMoneyReceived() {
    return (PaymentMoneyReceived) getFieldValue(PAYMENTMONEYRECEIVED_PROP.get());
  }
  @Override
  public void setPaymentMoneyReceived(PaymentMoneyReceived value) {
    setFieldValue(PAYMENTMONEYRECEIVED_PROP.get(), value);
  }
  /**
   * Raw Key form of the payment link, read the same way as getProducerID.
   */
  @Override
  public gw.pl.persistence.core.Key getPaymentMoneyReceivedID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PAYMENTMONEYRECEIVED_PROP.get());
  }
  @Override
  public void setPaymentMoneyReceivedID(gw.pl.persistence.core.Key value) {
    setFieldValue(PAYMENTMONEYRECEIVED_PROP.get(), value);
  }
  @Override
  public AgencyBillMoneyReceivedTxn getTransaction() {
    return (AgencyBillMoneyReceivedTxn) getFieldValue(TRANSACTION_PROP.get());
  }
  @Override
  public void setTransaction(AgencyBillMoneyReceivedTxn value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
  /**
   * Raw Key form of the transaction link. Its entity counterpart casts to
   * AgencyBillMoneyReceivedTxn.
   */
  @Override
  public gw.pl.persistence.core.Key getTransactionID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(TRANSACTION_PROP.get());
  }
  @Override
  public void setTransactionID(gw.pl.persistence.core.Key value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * Currency is not a field of this proxy. It comes from the delegate returned by
   * getEntityDelegate(InCurrencySilo.class), cast to the internal interface so the setter is also
   * reachable.
   */
  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Goes to the same delegate lookup as getCurrency rather than to a field of this proxy.
   */
  @Override
  public void setCurrency( gw.pl.currency.typekey.Currency arg) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(arg);
  }

  /**
   * Passes the SOAP property map unchanged to the currency delegate and adds no handling of its
   * own.
   */
  @Override
  public void beforeSOAPPopulate( java.util.Map<gw.lang.reflect.IPropertyInfo, Object> soapData) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(soapData);
  }
}
