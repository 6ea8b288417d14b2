/*
 * Per-code view over a CondCmsnSubPlanImpl. Reading and writing the selected flag delegate to the
 * sub plan for the wrapped code, so the wrapper keeps no selection state of its own and toString
 * shows the code.
 */
package com.elnovio.bc.domain.commission.impl;

import gw.bc.account.typekey.LOBCode;

public class ExcludedLOBCode {
  private final CondCmsnSubPlanImpl _subPlan;
  private final LOBCode _lobCode;

  ExcludedLOBCode(CondCmsnSubPlanImpl subPlan, LOBCode lobCode) {
    _subPlan = subPlan;
    _lobCode = lobCode;
  }

  public boolean isSelected() {
    return _subPlan.isSelectedLOBCode(_lobCode);
  }

  public void setSelected(boolean selected) {
    _subPlan.setSelectedLOBCode(_lobCode, selected);
  }

  public String toString() {
    return _lobCode.toString();
  }
}
