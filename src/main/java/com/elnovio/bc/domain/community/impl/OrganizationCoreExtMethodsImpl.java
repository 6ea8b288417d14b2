/*
 * Passes an Organization owner to the generated stub's constructor and adds nothing else.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationCoreExtMethodsStub;

import gw.pl.community.entity.Organization;

public class OrganizationCoreExtMethodsImpl extends OrganizationCoreExtMethodsStub implements OrganizationCoreExtInternalMethods {

  public OrganizationCoreExtMethodsImpl(Organization owner) {
    super(owner);
  }
}
