package com.elnovio.bc.domain.commission.impl;

/**
 * Wrapper object for the renewal range in a checklist. 
 * This class wraps one selectable range within the complete renewal range of a condition.
 * Calls to get and set the value are forwarded to the subPlan.
 */
public class RenewalRange {
  /**
   * Holds no coverage state itself. Every read and write goes to this sub plan with the stored
   * bounds.
   */
  private final CondCmsnSubPlanImpl _subPlan;
  private final int _startRenewal;
  private final int _endRenewal;
  
  RenewalRange(CondCmsnSubPlanImpl subPlan, int startRenewal, int endRenewal) {
    _subPlan = subPlan;
    _startRenewal = startRenewal;
    _endRenewal = endRenewal;
  }
  
  /**
   * Not cached, so it always shows the sub plan's current coverage for this range.
   */
  public boolean isCovered() {
    return _subPlan.isRenewalRangeCovered(_startRenewal, _endRenewal);
  }
  
  public void setCovered(boolean covered) {
    _subPlan.setRenewalRangeCovered(_startRenewal, _endRenewal, covered);
  }
}
