/*
 * Wraps one account segment for checklist selection. Reads and writes of the selected flag go to
 * the owning sub plan, which holds the actual state, and the text shown is the segment's.
 */
package com.elnovio.bc.domain.commission.impl;

import gw.bc.account.typekey.AccountSegment;

/**
 * Wrapper object for the represented segment.
 */
public class SelectedSegment {
  private final CondCmsnSubPlanImpl _subPlan;
  private final AccountSegment _segment;
  
  SelectedSegment(CondCmsnSubPlanImpl subPlan, AccountSegment segment) {
    _subPlan = subPlan;
    _segment = segment;
  }
  
  public boolean isSelected() {
    return _subPlan.isSelectedSegment(_segment);
  }
  
  public void setSelected(boolean selected) {
    _subPlan.setSelectedSegment(_segment, selected);
  }
  
  @Override
  public String toString() {
    return _segment.toString();
  }
}
