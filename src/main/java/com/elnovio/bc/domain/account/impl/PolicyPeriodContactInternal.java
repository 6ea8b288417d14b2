/*
 * Exposes the contact's role operations on top of the generated internal stub and public entity
 * interfaces, so holders of the internal view can add, list and query roles.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyPeriodContactInternalStubI;

import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PolicyPeriodRole;

public interface PolicyPeriodContactInternal extends PolicyPeriodContactInternalStubI, PolicyPeriodContact {
  void addToPolicyPeriodRoles(PolicyPeriodRole policyPeriodRole);
  PolicyPeriodRole[] getPolicyPeriodRoles();
  PolPeriodContactRole getRole(PolicyPeriodRole role);
  boolean hasPrimaryRole();
}
