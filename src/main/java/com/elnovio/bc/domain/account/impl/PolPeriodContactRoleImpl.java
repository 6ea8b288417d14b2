/*
 * Keeps a policy period's primary insured in step with contact role changes by syncing after each
 * role assignment.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolPeriodContactRoleStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.typekey.PolicyPeriodRole;

public class PolPeriodContactRoleImpl extends PolPeriodContactRoleStub implements PolPeriodContactRoleInternal {

  @Override
  public void setRole(PolicyPeriodRole value) {
    super.setRole(value);
    // Syncs only when the role belongs to a contact that is itself attached to a policy period;
    // otherwise there is nothing to update.
    if (getPolicyPeriodContact() != null && getPolicyPeriodContact().getPolicyPeriod() != null) {
      InternalMethods.asPolicyPeriodInternal(getPolicyPeriodContact().getPolicyPeriod()).syncPrimaryInsured();
    }
  }

}
