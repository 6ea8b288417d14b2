/*
 * Decides whether an item event creates commission for a given PolicyCommission. It does when the
 * event is a commission-reserved event on that policy commission, or a point-in-time event whose
 * target is that policy commission.
 */
package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ItemEventStub;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.history.typekey.ItemEventType;

/**
 * Internal implementation class to which custom methods can be added for the ItemEvent entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class ItemEventImpl extends ItemEventStub implements ItemEventInternal {

  @Override
  public boolean createsCommissionForPolicyCommission(PolicyCommission policyCommission) {
    return isCmsnReservedForPolicyCommission(policyCommission)
        || isTargetOfPointInTimeTransfer(policyCommission);
  }

  private boolean isCmsnReservedForPolicyCommission(PolicyCommission policyCommission) {
    // The event type is checked first, so equals is only called on the argument when the type
    // matches. A null policyCommission then throws NullPointerException.
    return ItemEventType.TC_CMSNRESERVED.get().equals(getEventType()) && policyCommission.equals(getPolicyCommission());
  }

  private boolean isTargetOfPointInTimeTransfer(PolicyCommission policyCommission) {
    // For point-in-time transfers only the destination policy commission counts, not the source.
    return ItemEventType.TC_POINTINTIME.get().equals(getEventType()) && policyCommission.equals(getToPolicyCommission());
  }
}
