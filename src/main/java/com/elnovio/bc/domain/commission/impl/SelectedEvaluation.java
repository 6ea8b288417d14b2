/*
 * Wraps one account evaluation so a checklist can read and toggle whether it is selected. Both the
 * read and the write go to the owning sub plan, and the display text is the evaluation's own.
 */
package com.elnovio.bc.domain.commission.impl;

import gw.bc.account.typekey.AccountEvaluation;

/**
 * Wrapper object for the represented evaluation.
 */
public class SelectedEvaluation {
  private final CondCmsnSubPlanImpl _subPlan;
  private final AccountEvaluation _evaluation;
  
  /**
   * The second argument is stored as the evaluation this wrapper stands for.
   */
  SelectedEvaluation(CondCmsnSubPlanImpl subPlan, AccountEvaluation segment) {
    _subPlan = subPlan;
    _evaluation = segment;
  }
  
  public boolean isSelected() {
    return _subPlan.isSelectedEvaluation(_evaluation);
  }
  
  public void setSelected(boolean selected) {
    _subPlan.setSelectedEvaluation(_evaluation, selected);
  }
  
  @Override
  public String toString() {
    return _evaluation.toString();
  }
}
