/*
 * Checks an agency bill plan before it is inserted or updated. Each switched-on clearing or
 * suppression option must have a threshold. The plan's cycle-close day settings are also mapped to
 * their standard form through DayOfMonthLogics.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillPlanStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.tl.DayOfMonthLogics;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.bc.system.typekey.DayOfMonthLogic;

/**
 * Implementation class for AgencyBillPlan entity.
 */
@SuppressWarnings("UnusedDeclaration")
public class AgencyBillPlanImpl extends AgencyBillPlanStub implements UpdateCallback, AgencyBillPlanInternal {

  @Override
  public void beforeInsert() {
    super.beforeInsert();
    // Runs after the superclass hook, so an incomplete plan is rejected before insert.
    verifyConditionalValues();
  }

  /**
   * Ensures data integrity. Conditional threshold values required.
   */
  public void beforeUpdate() {
    verifyConditionalValues();
  }

  /**
   * Checks run in a fixed order and the first failure throws. For example, if low-net suppression
   * is on and the net threshold is null, that error is raised even if the other thresholds are
   * missing too.
   */
  private void verifyConditionalValues() {
    if (isStatementsWithLowNetSuppressed() && getNetThresholdForSuppressingStmt() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_AgencyBillPlan_NetThresholdIsNull.localize());
    }
    if (isLowGrossCleared() && getClearGrossThreshold() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_AgencyBillPlan_ClearGrossThresholdIsNull.localize());
    }
    if (isLowCommissionCleared() && getClearCommisionThreshold() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_AgencyBillPlan_ClearCommissionThresholdIsNull.localize());
    }
  }

  @Override
  public DayOfMonthLogic getStandardCycleCloseDayOfMonthLogic() {
    // The stored close-day logic is passed through unchanged as input to the mapping.
    return DayOfMonthLogics.standardDayOfMonthLogicFor(getCycleCloseDayOfMonthLogic());
  }

  @Override
  public int getStandardCycleCloseDayOfMonth() {
    // Both the logic and the raw day feed the mapping, so the result can differ from
    // getCycleCloseDayOfMonth.
    return DayOfMonthLogics.standardDayOfMonthFor(getCycleCloseDayOfMonthLogic(), getCycleCloseDayOfMonth());
  }
}
