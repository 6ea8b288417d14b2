/*
 * Wraps one underwriting company for checklist selection. The selected flag is read from and
 * written to the owning sub plan, and the company typekey's string is what gets displayed.
 */
package com.elnovio.bc.domain.commission.impl;

import gw.bc.account.typekey.UWCompany;

/**
 * Wrapper object for the represented UWCompany.
 */
public class SelectedUWCompany {
  private final CondCmsnSubPlanImpl _subPlan;
  private final UWCompany _uwCompany;
  
  SelectedUWCompany(CondCmsnSubPlanImpl subPlan, UWCompany uwCompany) {
    _subPlan = subPlan;
    _uwCompany = uwCompany;
  }
  
  public boolean isSelected() {
    return _subPlan.isSelectedUWCompany(_uwCompany);
  }
  
  public void setSelected(boolean selected) {
    _subPlan.setSelectedUWCompany(_uwCompany, selected);
  }
  
  @Override
  public String toString() {
    return _uwCompany.toString();
  }
}
