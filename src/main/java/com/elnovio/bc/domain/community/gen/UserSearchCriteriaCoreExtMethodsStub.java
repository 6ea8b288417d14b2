package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.UserSearchCriteria;

/**
 * BC extension of UserSearchCriteria; it adds no fields.
 */
public abstract class UserSearchCriteriaCoreExtMethodsStub extends AspectBase implements UserSearchCriteriaCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected UserSearchCriteriaCoreExtMethodsStub(UserSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  @Override
  public UserSearchCriteria getOwner() {
    return (UserSearchCriteria) super.getOwner();
  }
}
