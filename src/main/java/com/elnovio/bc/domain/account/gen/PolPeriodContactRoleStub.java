/*
 * Implements the typed accessors of a policy-period contact role by sending every read and write
 * to the inherited generic field store. Each call uses a descriptor from
 * PolPeriodContactRoleStubI: Role is a typekey field and PolicyPeriodContact is a link.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PolicyPeriodRole;
import gw.pl.persistence.core.Key;

public abstract class PolPeriodContactRoleStub extends AbstractEditableRetireableBeanProxy implements PolPeriodContactRoleInternalStubI {

  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID( Long value ) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  @Override
  public PolicyPeriodRole getRole() {
    return (PolicyPeriodRole) getFieldValue(ROLE_PROP.get());
  }

  @Override
  public void setRole( PolicyPeriodRole value ) {
    setFieldValue( ROLE_PROP.get(), value );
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
   * Returns the link's raw stored value cast to Key instead of the resolved contact.
   * setPolicyPeriodContact and setPolicyPeriodContactID both write this same link property.
   */
  @Override
  public Key getPolicyPeriodContactID() {
    return (Key) getRawFieldValue(POLICYPERIODCONTACT_PROP.get());
  }

  @Override
  public void setPolicyPeriodContactID( Key value ) {
    setFieldValue(POLICYPERIODCONTACT_PROP.get(), value);
  }

}
