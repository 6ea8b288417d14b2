/*
 * Backs the suspense-payment context entity's properties by reading and writing named field slots
 * on the bean proxy, using the property references from the interface it implements. Each link
 * property is exposed twice, as the linked entity and as the raw Key held in the same slot, so
 * both setters write one field and the later call wins. Currency and SOAP population are not
 * stored here at all; they are forwarded to the InCurrencySilo delegate that the proxy returns.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.typekey.SuspPymtContext;
import gw.bc.payment.entity.SuspensePayment;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

public abstract class SuspPymtContextStub extends AbstractEditableBeanProxy implements SuspPymtContextInternalStubI {

  @Override
  public SuspPymtContext getSubtype() {
    return (SuspPymtContext) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(SuspPymtContext value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public SuspensePayment getSuspensePayment() {
    return (SuspensePayment) getFieldValue(SUSPENSEPAYMENT_PROP.get());
  }

  @Override
  public void setSuspensePayment(SuspensePayment value) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }

  /**
   * Reads the unresolved stored value of the SuspensePayment link, which the cast treats as a Key,
   * rather than the loaded entity that getSuspensePayment returns.
   */
  @Override
  public Key getSuspensePaymentID() {
    return (Key) getRawFieldValue(SUSPENSEPAYMENT_PROP.get());
  }

  @Override
  public void setSuspensePaymentID(Key value) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }

  @Override
  public SuspPymtTransaction getTransaction() {
    return (SuspPymtTransaction) getFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransaction(SuspPymtTransaction value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  @Override
  public Key getTransactionID() {
    return (Key) getRawFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransactionID(Key value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * Currency lives on the InCurrencySilo delegate rather than in a field of this proxy; the cast
   * to InCurrencySiloInternal is what makes its setter and beforeSOAPPopulate reachable.
   */
  @Override
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  @Override
  public void beforeSOAPPopulate(java.util.Map<IPropertyInfo, Object> sParts) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(sParts);
  }

}
