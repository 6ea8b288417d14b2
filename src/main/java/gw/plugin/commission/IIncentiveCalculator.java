package gw.plugin.commission;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Plugin that allows custom implementation of incentive commission calculation logic.
 */
@PublishInGosu
public interface IIncentiveCalculator extends InternalPlugin {

  /**
   * Returns the calculated payout amount for a PolicyCommission.
   *
   * @param incentive  The incentive object
   * @param policyCommission  The PolicyCommission object
   */
  public MonetaryAmount calculatePolicyBasedIncentiveBonus(PolicyBasedIncentive incentive, PolicyCommission policyCommission);

}
