/*
 * Implements the shared fields of a collateral transaction context on top of
 * AbstractEditableBeanProxy. Subtype, load command ID and the Collateral and Transaction links are
 * read and written through their property references in the inherited field storage, while
 * currency and SOAP pre-population are forwarded to the InCurrencySilo entity delegate. Each link
 * has an entity form and a Key form that share one stored property, so setting either replaces the
 * link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.bc.accounting.transaction.typekey.CollateralContext;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollateralContextStub extends AbstractEditableBeanProxy implements CollateralContextInternalStubI {
  @Override
  public CollateralContext getSubtype() {
    return (CollateralContext) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(CollateralContext value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  // Boxed Long: unboxing the result into a long throws NullPointerException when the field holds
  // null.
  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public Collateral getCollateral() {
    return (Collateral) getFieldValue(COLLATERAL_PROP.get());
  }

  @Override
  public void setCollateral(Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  @Override
  public Key getCollateralID() {
    return (Key) getRawFieldValue(COLLATERAL_PROP.get());
  }

  @Override
  public void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  @Override
  public CollateralTransaction getTransaction() {
    return (CollateralTransaction) getFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransaction(CollateralTransaction value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  @Override
  public Key getTransactionID() {
    // Raw field value: the Key of the transaction, without loading it.
    return (Key) getRawFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransactionID(Key value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * @return The currency of this silo, taken from the InCurrencySilo delegate.
   */
  @Override
  public Currency getCurrency() {
    // Currency is kept by the delegate, not in this stub's fields; the cast to
    // InCurrencySiloInternal is what exposes getCurrency on it.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Sets the currency of this silo through the InCurrencySilo delegate.
   */
  @Override
  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  // Forwards the incoming property map unchanged to the InCurrencySilo delegate; this stub does no
  // SOAP handling of its own.
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }
}
