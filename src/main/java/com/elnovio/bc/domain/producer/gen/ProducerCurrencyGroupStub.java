/*
 * Implements the ProducerCurrencyGroup accessors over the bean proxy's field methods, using the
 * handles declared in ProducerCurrencyGroupStubI. Owner and ForeignEntity each have an entity form
 * read through getFieldValue and a Key form read through getRawFieldValue. Both forms write
 * through setFieldValue on one shared handle. CurrencyInGroup is read through its typekey handle
 * and cast to Currency.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.producer.entity.MixedCurrencyProducerGroup;

public abstract class ProducerCurrencyGroupStub
extends AbstractEditableRetireableBeanProxy
implements ProducerCurrencyGroupInternalStubI {

  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public gw.bc.producer.entity.Producer getOwner() {
    return (gw.bc.producer.entity.Producer) getFieldValue(OWNER_PROP.get());
  }

  @Override
  public void setOwner(gw.bc.producer.entity.Producer value) {
    setFieldValue(OWNER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getOwnerID() {
    // Shares OWNER_PROP with getOwner, so after setOwnerID, getOwner reads the same stored link.
    // The cast throws ClassCastException if the raw value is not a Key.
    return (gw.pl.persistence.core.Key) getRawFieldValue(OWNER_PROP.get());
  }

  @Override
  public void setOwnerID(gw.pl.persistence.core.Key value) {
    // Takes a Key where setOwner takes a Producer, but both write OWNER_PROP, so the later call
    // wins.
    setFieldValue(OWNER_PROP.get(), value);
  }

  @Override
  public MixedCurrencyProducerGroup getForeignEntity() {
    return (MixedCurrencyProducerGroup) getFieldValue(FOREIGNENTITY_PROP.get());
  }

  @Override
  public void setForeignEntity(MixedCurrencyProducerGroup value) {
    setFieldValue(FOREIGNENTITY_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getForeignEntityID() {
    // Raw Key of the ForeignEntity link, from the same FOREIGNENTITY_PROP handle that
    // getForeignEntity resolves to a MixedCurrencyProducerGroup.
    return (gw.pl.persistence.core.Key) getRawFieldValue(FOREIGNENTITY_PROP.get());
  }

  @Override
  public void setForeignEntityID(gw.pl.persistence.core.Key value) {
    setFieldValue(FOREIGNENTITY_PROP.get(), value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCurrencyInGroup() {
    // If no currency has been set and getFieldValue returns null, the cast passes the null
    // through.
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCYINGROUP_PROP.get());
  }

  @Override
  public void setCurrencyInGroup(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCYINGROUP_PROP.get(), value);
  }

}
