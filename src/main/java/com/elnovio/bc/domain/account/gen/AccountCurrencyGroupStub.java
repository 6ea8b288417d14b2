/*
 * Implements the account currency group's accessors on the editable, retireable bean proxy base.
 * The group has an owning account, a mixed-currency account group held as the foreign entity, a
 * currency type key and a load command ID. Entity getters read through getFieldValue, the ID
 * getters read the raw stored Key, and every setter writes through setFieldValue.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

@SuppressWarnings("JavaDoc")
public abstract class AccountCurrencyGroupStub extends AbstractEditableRetireableBeanProxy implements AccountCurrencyGroupInternalStubI {
  
  
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public gw.bc.account.entity.Account getOwner() {
    return (gw.bc.account.entity.Account) getFieldValue(OWNER_PROP.get());
  }
  
  public void setOwner(gw.bc.account.entity.Account value) {
    setFieldValue(OWNER_PROP.get(), value);
  }
  
  /**
   * Reads the same OWNER_PROP as getOwner but returns the stored Key; setOwnerID and setOwner both
   * write that one property.
   */
  public gw.pl.persistence.core.Key getOwnerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(OWNER_PROP.get());
  }
  
  public void setOwnerID(gw.pl.persistence.core.Key value) {
    setFieldValue(OWNER_PROP.get(), value);
  }
  
  public gw.bc.account.entity.MixedCurrencyAccountGroup getForeignEntity() {
    return (gw.bc.account.entity.MixedCurrencyAccountGroup) getFieldValue(FOREIGNENTITY_PROP.get());
  }
  
  public void setForeignEntity(gw.bc.account.entity.MixedCurrencyAccountGroup value) {
    setFieldValue(FOREIGNENTITY_PROP.get(), value);
  }
  
  /**
   * The foreign entity link follows the same raw-key pattern: getForeignEntity returns the group,
   * and this returns its stored Key.
   */
  public gw.pl.persistence.core.Key getForeignEntityID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(FOREIGNENTITY_PROP.get());
  }
  
  public void setForeignEntityID(gw.pl.persistence.core.Key value) {
    setFieldValue(FOREIGNENTITY_PROP.get(), value);
  }
  
  public gw.pl.currency.typekey.Currency getCurrencyInGroup() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCYINGROUP_PROP.get());
  }
  
  public void setCurrencyInGroup(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CURRENCYINGROUP_PROP.get(), value);
  }
  
  
}
