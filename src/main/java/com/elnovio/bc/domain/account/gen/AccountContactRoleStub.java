/*
 * Implements the account-contact-role accessors on the editable, retireable bean proxy base class.
 * Each getter and setter reads or writes a field through the base class, using the property
 * description from the matching *_PROP reference in the stub interface.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

@SuppressWarnings("JavaDoc")
public abstract class AccountContactRoleStub extends AbstractEditableRetireableBeanProxy implements AccountContactRoleInternalStubI {
  
  
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public gw.bc.account.typekey.AccountRole getRole() {
    return (gw.bc.account.typekey.AccountRole) getFieldValue(ROLE_PROP.get());
  }
  
  public void setRole(gw.bc.account.typekey.AccountRole value) {
    setFieldValue(ROLE_PROP.get(), value);
  }
  
  public gw.bc.account.entity.AccountContact getAccountContact() {
    return (gw.bc.account.entity.AccountContact) getFieldValue(ACCOUNTCONTACT_PROP.get());
  }
  
  public void setAccountContact(gw.bc.account.entity.AccountContact value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }
  
  /**
   * Reads the raw stored value of the AccountContact link and casts it to Key, so callers get the
   * identifier rather than the entity that getAccountContact returns.
   */
  public gw.pl.persistence.core.Key getAccountContactID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNTCONTACT_PROP.get());
  }
  
  /**
   * Writes the same property as setAccountContact, so whichever setter runs last decides the link.
   */
  public void setAccountContactID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }
  
  
}
