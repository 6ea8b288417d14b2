package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Key;

/**
 * A proxy class for entity <code>OrganizationSelection</code>.
 */
public abstract class OrganizationSelectionStub extends AbstractVersionableBeanProxy implements OrganizationSelectionInternalStubI {
  public Organization getOrganization() {
    return (Organization) getFieldValue(ORGANIZATION_PROP.get());
  }

  public void setOrganization(Organization value) {
    setFieldValue(ORGANIZATION_PROP.get(), value);
  }

  /**
   * The stored Key of the Organization link; setting it writes the same field as setOrganization.
   */
  public Key getOrganizationID() {
    return (Key) getRawFieldValue(ORGANIZATION_PROP.get());
  }

  public void setOrganizationID(Key value) {
    setFieldValue(ORGANIZATION_PROP.get(), value);
  }
}
