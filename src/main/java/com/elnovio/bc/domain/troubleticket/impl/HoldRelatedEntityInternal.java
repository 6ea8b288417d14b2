/*
 * Internal view of a hold-related entity: counts of direct and implied holds, hooks run when holds
 * are created or released, and the policy periods whose commission earnings a hold refreshes.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.HoldRelatedEntityInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.List;

public interface HoldRelatedEntityInternal extends HoldRelatedEntityInternalStubI, HoldRelatedEntity
{
  public int getNumberOfTargetingHolds(HoldType holdType);

  int getNumberOfImpliedTargetingHolds(HoldType holdType);

  public void onCreateHold(HoldType holdType);

  public void afterReleaseHold(HoldType holdType);

  public List<PolicyPeriod> getEarningHoldTargets();
}
