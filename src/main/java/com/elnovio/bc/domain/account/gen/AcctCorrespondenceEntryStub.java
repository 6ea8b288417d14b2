/*
 * Maps the AcctCorrespondenceEntry fields onto the retireable proxy superclass, reading through
 * getFieldValue and writing through setFieldValue with the property references from
 * AcctCorrespondenceEntryStubI.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class AcctCorrespondenceEntryStub
    extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy
    implements AcctCorrespondenceEntryInternalStubI
{
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public gw.bc.account.entity.AccountContact getAccountContact() {
    return (gw.bc.account.entity.AccountContact) getFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  public void setAccountContact(gw.bc.account.entity.AccountContact value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  /**
   * Returns the stored AccountContact key without resolving the entity; setAccountContactID writes
   * the same property as setAccountContact.
   */
  public gw.pl.persistence.core.Key getAccountContactID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  public void setAccountContactID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  /**
   * AcctCorrespondenceType is a typekey property, so the stored value is cast to the typekey class
   * rather than to an entity or a key.
   */
  public gw.bc.account.typekey.AcctCorrespondenceType getAcctCorrespondenceType() {
    return (gw.bc.account.typekey.AcctCorrespondenceType) getFieldValue(ACCTCORRESPONDENCETYPE_PROP.get());
  }

  public void setAcctCorrespondenceType(gw.bc.account.typekey.AcctCorrespondenceType value) {
    setFieldValue(ACCTCORRESPONDENCETYPE_PROP.get(), value);
  }

}
