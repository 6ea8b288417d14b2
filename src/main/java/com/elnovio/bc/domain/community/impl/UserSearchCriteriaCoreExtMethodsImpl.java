/*
 * Extension delegate bound to a UserSearchCriteria owner, which it hands straight to
 * UserSearchCriteriaCoreExtMethodsStub; it adds no behavior of its own.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSearchCriteriaCoreExtMethodsStub;

import gw.pl.community.entity.UserSearchCriteria;

public class UserSearchCriteriaCoreExtMethodsImpl extends UserSearchCriteriaCoreExtMethodsStub implements UserSearchCriteriaCoreExtInternalMethods {
  public UserSearchCriteriaCoreExtMethodsImpl(UserSearchCriteria owner) {
    super(owner);
  }
}
