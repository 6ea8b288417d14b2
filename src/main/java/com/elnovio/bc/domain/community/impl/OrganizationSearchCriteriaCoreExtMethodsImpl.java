/*
 * Passes an OrganizationSearchCriteria owner to the generated stub's constructor and adds nothing
 * else, so the stub supplies the OrganizationSearchCriteriaCoreExtInternalMethods behaviour.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationSearchCriteriaCoreExtMethodsStub;

import gw.pl.community.entity.OrganizationSearchCriteria;

public class OrganizationSearchCriteriaCoreExtMethodsImpl extends OrganizationSearchCriteriaCoreExtMethodsStub implements OrganizationSearchCriteriaCoreExtInternalMethods {

  public OrganizationSearchCriteriaCoreExtMethodsImpl(OrganizationSearchCriteria owner) {
    super(owner);
  }
}
