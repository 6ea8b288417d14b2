package gw.plugin.commission;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.pl.currency.MonetaryAmount;

/**
 * Default incentive calculator: a policy based incentive defines no terms of its own, so it pays
 * no bonus (null, which the sub-plan counts as zero).
 */
public class IncentiveCalculatorImpl implements IIncentiveCalculator {

  public MonetaryAmount calculatePolicyBasedIncentiveBonus(PolicyBasedIncentive incentive, PolicyCommission policyCommission) {
    return null;
  }
}
