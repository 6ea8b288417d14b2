/*
 * Implements NonReceivableItemContext on an editable bean proxy. Subtype, load command ID and both
 * links are read and written through the static property handles in NonReceivableItemContextStubI.
 * Link getters come in two forms: one reads the field value cast to the entity type, the other
 * reads the raw value cast to a key, and both setters of a pair write the same field. Currency and
 * pre-SOAP population are not held here; they are forwarded to the InCurrencySilo entity delegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.entity.InCurrencySilo;

public abstract class NonReceivableItemContextStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy implements NonReceivableItemContextInternalStubI
{
  public gw.bc.accounting.transaction.typekey.NonReceivableItemContext getSubtype()
  {
    return (gw.bc.accounting.transaction.typekey.NonReceivableItemContext) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype( gw.bc.accounting.transaction.typekey.NonReceivableItemContext value )
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public java.lang.Long getLoadCommandID()
  {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID( java.lang.Long value )
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public gw.bc.payment.entity.BaseNonReceivableDistItem getBaseNonReceivableDistItem()
  {
    return (gw.bc.payment.entity.BaseNonReceivableDistItem) getFieldValue(BASENONRECEIVABLEDISTITEM_PROP.get());
  }

  public void setBaseNonReceivableDistItem( gw.bc.payment.entity.BaseNonReceivableDistItem value )
  {
    setFieldValue(BASENONRECEIVABLEDISTITEM_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getBaseNonReceivableDistItemID()
  {
    return (gw.pl.persistence.core.Key) getRawFieldValue(BASENONRECEIVABLEDISTITEM_PROP.get());
  }

  public void setBaseNonReceivableDistItemID( gw.pl.persistence.core.Key value )
  {
    // Shares the field with setBaseNonReceivableDistItem, so setting a key replaces any entity set
    // earlier, and the reverse.
    setFieldValue(BASENONRECEIVABLEDISTITEM_PROP.get(), value);
  }

  public gw.bc.accounting.transaction.entity.BaseNonReceivableTxn getTransaction()
  {
    return (gw.bc.accounting.transaction.entity.BaseNonReceivableTxn) getFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransaction( gw.bc.accounting.transaction.entity.BaseNonReceivableTxn value )
  {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getTransactionID()
  {
    return (gw.pl.persistence.core.Key) getRawFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransactionID( gw.pl.persistence.core.Key value )
  {
    // Same shared-field rule as the distribution item: this and setTransaction overwrite one
    // another.
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * Currency is not read through CURRENCY_PROP. It is fetched from the InCurrencySilo delegate,
   * cast to its internal type so the internal setter is also reachable.
   */
  public gw.pl.currency.typekey.Currency getCurrency()
  {
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Writes through the same delegate that getCurrency reads, so both stay consistent.
   */
  public void setCurrency( gw.pl.currency.typekey.Currency value )
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Hands the incoming property map to the currency-silo delegate before SOAP population, and adds
   * no handling of its own.
   */
  public void beforeSOAPPopulate( java.util.Map<gw.lang.reflect.IPropertyInfo,java.lang.Object> propertyValues )
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propertyValues);
  }
}
