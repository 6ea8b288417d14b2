package com.elnovio.bc.domain.history.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.history.gen.ItemEventInternalStubI;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.history.entity.ItemEvent;

/**
 * The internal API extension of {@link ItemEvent} for Elnovio Billing Center.
 */
public interface ItemEventInternal extends ItemEventInternalStubI, ItemEvent {

  /**
   * Returns true if this ItemEvent create a Commission for a given PolicyCommission
   *
   * @param policyCommission
   * @return true if creates the Commission
   */
  public boolean createsCommissionForPolicyCommission(PolicyCommission policyCommission);

  /**
   * True only when all three policy commission links are null. Any single link makes the event
   * related.
   */
  Predicate<ItemEvent> IS_NOT_RELATED_TO_PRODUCERCODE = new Predicate<ItemEvent>() {
    @Override
    public boolean apply(ItemEvent itemEvent) {
      return itemEvent.getPolicyCommission() == null &&
          itemEvent.getToPolicyCommission() == null &&
          itemEvent.getFromPolicyCommission() == null;
    }
  };

  /**
   * Sorts ascending by event date. A tracker with a null event date makes the comparison throw.
   */
  Ordering<FundsTracker> EVENT_DATE = new Ordering<FundsTracker> () {
    @Override
    public int compare(FundsTracker fundsTracker1, FundsTracker fundsTracker2) {
      return fundsTracker1.getEventDate().compareTo(fundsTracker2.getEventDate());
    }
  };
}
