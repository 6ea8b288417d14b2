/*
 * Presents one ProducerTier of a CommissionPlanImpl as an allowed flag; the wrapper holds only the
 * plan and the tier, and every read and write goes straight to the plan.
 */
package com.elnovio.bc.domain.commission.impl;

import gw.bc.producer.typekey.ProducerTier;

public class AllowedProducerTier
{
  //======================================================================
  //  Data Members
  //======================================================================

  private final CommissionPlanImpl _commissionPlan;
  private final ProducerTier _tier;


  //======================================================================
  //  Constructors
  //======================================================================

  AllowedProducerTier(CommissionPlanImpl commissionPlan, ProducerTier tier) {

    _commissionPlan = commissionPlan;
    _tier = tier;
  }


  //======================================================================
  //  Methods
  //======================================================================

  public boolean isAllowed() {
    return _commissionPlan.isAllowedTier(_tier);
  }

  public void setAllowed(boolean value) {
    // The change lands on the plan itself, so any other wrapper for the same plan and tier sees it
    // at once.
    _commissionPlan.setAllowedTier(_tier, value);
  }

  @Override
  public String toString() {
    // Displays as the tier's own text.
    return _tier.toString();
  }
}
