/*
 * Transfers one role on a single policy period and derives the source producer code from the role
 * chosen.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolTransferByRoleStub;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;

import java.util.Collections;
import java.util.Set;

public class PolTransferByRoleImpl extends PolTransferByRoleStub implements PolTransferByRoleInternal {

  @Override
  protected Set<PolicyRole> getRolesToTransfer(PolicyPeriod policyPeriod) {
    return Collections.singleton(getRoleToTransfer());
  }

  @Override
  public PolicyPeriod[] getPolicyPeriodsToTransfer() {
    return new PolicyPeriod[]{getPolicyPeriod()};
  }

  @Override
  public void setRoleToTransfer(PolicyRole value) {
    super.setRoleToTransfer(value);
    // Setting a role looks up the period's default producer code for that role, while null clears
    // the source code; a non-null role needs a policy period already set.
    setSourceProducerCode(value == null ? null : getPolicyPeriod().getDefaultProducerCodeForRole(value));
  }
}
