package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.OrganizationSearchCriteria;

/**
 * BC extension of OrganizationSearchCriteria; it adds no fields.
 */
public abstract class OrganizationSearchCriteriaCoreExtMethodsStub extends AspectBase implements OrganizationSearchCriteriaCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected OrganizationSearchCriteriaCoreExtMethodsStub(OrganizationSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  @Override
  public OrganizationSearchCriteria getOwner() {
    return (OrganizationSearchCriteria) super.getOwner();
  }
}
