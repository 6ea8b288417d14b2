/*
 * Passes a GroupSearchCriteria owner to the generated stub's constructor and adds nothing else, so
 * the stub supplies the GroupSearchCriteriaCoreExtInternalMethods behaviour.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.GroupSearchCriteriaCoreExtMethodsStub;

import gw.pl.community.entity.GroupSearchCriteria;

public class GroupSearchCriteriaCoreExtMethodsImpl extends GroupSearchCriteriaCoreExtMethodsStub implements GroupSearchCriteriaCoreExtInternalMethods {

  public GroupSearchCriteriaCoreExtMethodsImpl(GroupSearchCriteria owner) {
    super(owner);
  }
}
