/*
 * Computes a policy-based incentive bonus by asking the configured incentive calculator plugin. A
 * null plugin result becomes zero in this incentive's currency. Any other result is rounded to the
 * currency's scale with HALF_EVEN, so 10.125 becomes 10.12 and 10.135 becomes 10.14 for a
 * two-decimal currency. It also supplies a localized label naming where the incentive applies.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.commission.gen.PolicyBasedIncentiveStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.PolicyCommission;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.commission.IIncentiveCalculator;

import java.math.RoundingMode;

public class PolicyBasedIncentiveImpl extends PolicyBasedIncentiveStub implements PolicyBasedIncentiveInternal {

  @Override
  public MonetaryAmount calculateCommissionBonus(final PolicyCommission policyCommission) {
    final IIncentiveCalculator incentiveCalculator =  (IIncentiveCalculator) PLDependencies.getPluginConfig().getPlugin(IIncentiveCalculator.class);
    final MonetaryAmount pluginResult = incentiveCalculator.calculatePolicyBasedIncentiveBonus(this, policyCommission);
    return pluginResult == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : MonetaryAmounts.scaleToCurrency(pluginResult, RoundingMode.HALF_EVEN);
  }

  @Override
  public String getApplication() {
    return BCDisplayKeys.Java_Incentive_Application_Policy.localize();
  }
}
