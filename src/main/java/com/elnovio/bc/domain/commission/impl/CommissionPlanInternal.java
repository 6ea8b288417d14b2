package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionPlanInternalStubI;
import com.elnovio.bc.domain.producer.ProducerTierBasedFilter;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionPlanTier;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.bc.producer.typekey.ProducerTier;

public interface CommissionPlanInternal extends CommissionPlanInternalStubI, CommissionPlan {
  /**
   * Query filter for plans by producer tier: a plan row matches only when some CommissionPlanTier
   * row points back at it with the given tier.
   */
  ProducerTierBasedFilter TIER_FILTER = new ProducerTierBasedFilter() {
    @Override
    public void addFilterRestrictions(TableObject table, ProducerTier tier) {
      // Reverse join through a subquery, so a plan with several tier rows still appears once in
      // the result.
      TableObject planTierTable = table.getRestriction().reverseJoinThroughSubquery(CommissionPlanTier.COMMISSIONPLAN_PROP.get());
      planTierTable.getRestriction().compareEquals(CommissionPlanTier.TIER_PROP.get(), tier, true);
    }
  };

  /**
   * returns priority of particular subplan.
   *
   *
   * @param subPlan
   * @return priority (0 is max, greater number is lower priority).
   */
  public int getPriority(CommissionSubPlan subPlan);

  /**
   * changes priority of particular subplan
   *
   * @param subPlan
   * @param newPriority
   */
  public void changePriority (CondCmsnSubPlan subPlan, int newPriority);

}
