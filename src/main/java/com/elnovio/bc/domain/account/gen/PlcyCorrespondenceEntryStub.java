/*
 * Implements the typed accessors of a correspondence-entry bean by sending every get and set
 * through the inherited generic field store. Each call looks up its property descriptor from the
 * stub interface with get() and casts the untyped value the store returns.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.pl.persistence.core.Key;

public abstract class PlcyCorrespondenceEntryStub extends AbstractEditableRetireableBeanProxy implements PlcyCorrespondenceEntryInternalStubI {

  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID( Long value ) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  @Override
  public PolicyPeriodContact getPolicyPeriodContact() {
    return (PolicyPeriodContact) getFieldValue(POLICYPERIODCONTACT_PROP.get());
  }

  @Override
  public void setPolicyPeriodContact( PolicyPeriodContact value ) {
    setFieldValue( POLICYPERIODCONTACT_PROP.get(), value );
  }

  /**
   * Reads the raw stored value of the PolicyPeriodContact link as a Key rather than the resolved
   * contact entity. The entity setter and the ID setter both write this one link property.
   */
  @Override
  public Key getPolicyPeriodContactID() {
    return (Key) getRawFieldValue(POLICYPERIODCONTACT_PROP.get());
  }

  @Override
  public void setPolicyPeriodContactID( Key value ) {
    setFieldValue(POLICYPERIODCONTACT_PROP.get(), value);
  }

  @Override
  public PlcyCorrespondenceType getPlcyCorrespondenceType() {
    return (PlcyCorrespondenceType) getFieldValue(PLCYCORRESPONDENCETYPE_PROP.get());
  }

  @Override
  public void setPlcyCorrespondenceType( PlcyCorrespondenceType value ) {
    setFieldValue( PLCYCORRESPONDENCETYPE_PROP.get(), value );
  }

}
