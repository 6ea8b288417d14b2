package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.Organization;

/**
 * BC extension of Organization; it adds no fields.
 */
public abstract class OrganizationCoreExtMethodsStub extends AspectBase implements OrganizationCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected OrganizationCoreExtMethodsStub(Organization owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Organization getOwner() {
    return (Organization) super.getOwner();
  }
}
