package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.GroupSearchCriteria;

/**
 * BC extension of GroupSearchCriteria; it adds no fields.
 */
public abstract class GroupSearchCriteriaCoreExtMethodsStub extends AspectBase implements GroupSearchCriteriaCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected GroupSearchCriteriaCoreExtMethodsStub(GroupSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  @Override
  public GroupSearchCriteria getOwner() {
    return (GroupSearchCriteria) super.getOwner();
  }
}
