/*
 * A balances view for one policy period that hands the period to the shared balances base class
 * and declares a callback type that reads a single balance from a period.
 */
package gw.api.web.policy;

import gw.api.web.account.AbstractBalancesView;
import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public class PolicyPeriodBalancesView extends AbstractBalancesView {

  /**
   * Constructor
   *
   * @param policyPeriod the policy period whose balances to display
   */
  public PolicyPeriodBalancesView(PolicyPeriod policyPeriod) {
    super(policyPeriod);
  }

  public static interface BalanceGetter {
    public MonetaryAmount getBalance(PolicyPeriod policyPeriod);
  }
}
