/*
 * Applies one override to its policy commission according to the override method. TC_ALTERNATE
 * swaps in the alternate commission plan, copies the policy commission's payable criteria to each
 * commissionable charge and clears any override percentage. TC_PERCENTAGE stores this setting's
 * percentage instead. Any other method changes nothing.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.commission.typekey.CmsnPlanOverrideMethod;

public class OverrideCommissionPlanSettingImpl extends OverrideCommissionPlanSettingStub implements OverrideCommissionPlanSettingInternal {
  @Override
  public void apply() {
    if (CmsnPlanOverrideMethod.TC_ALTERNATE.get().equals(getOverrideMethod())) {
      InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).setCommissionPlan(getAlternateCommissionPlan());

      // Set charge commissions to the policy commission's payable criteria
      for (ChargeCommission chargeCommission : getPolicyCommission().getCommissionableCharges()) {
        chargeCommission.setPayableCriteria(InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).getPayableCriteria());
      }
      // Clearing the percentage stops an earlier percentage override from staying set alongside
      // the alternate plan.
      getPolicyCommission().setCmsnPlanOverridePercentage(null);
    } else if (CmsnPlanOverrideMethod.TC_PERCENTAGE.get().equals(getOverrideMethod())) {
      getPolicyCommission().setCmsnPlanOverridePercentage(getPercentage());
    }
  }
}
