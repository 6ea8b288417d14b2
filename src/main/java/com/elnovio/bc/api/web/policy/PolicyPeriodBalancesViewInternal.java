/*
 * Holds three BalanceGetter constants that compute adjusted unbilled, billed and outstanding
 * balances for a PolicyPeriod. Each passes the period's unbilled, billed and due amounts into
 * adjust helpers inherited from AbstractBalancesView. The constructor is private, so the class
 * serves only as a holder for these getters.
 */
package com.elnovio.bc.api.web.policy;

import gw.api.web.account.AbstractBalancesView;
import gw.api.web.policy.PolicyPeriodBalancesView;
import gw.bc.account.entity.PolicyPeriod;
import gw.pl.currency.MonetaryAmount;

public class PolicyPeriodBalancesViewInternal extends AbstractBalancesView {

  private PolicyPeriodBalancesViewInternal(PolicyPeriod policy) {
    super(policy);
  }

  public static final PolicyPeriodBalancesView.BalanceGetter ADJUSTEDUNBILLED = new PolicyPeriodBalancesView.BalanceGetter() {
    public MonetaryAmount getBalance(PolicyPeriod forPolicy) {
      // Only this getter also needs the unbilled amount; billed and due are passed after it, in
      // that order.
      return adjustUnbilledAmount(forPolicy.getUnbilledAmount(), forPolicy.getBilledAmount(), forPolicy.getDueAmount());
    }
  };

  public static final PolicyPeriodBalancesView.BalanceGetter ADJUSTEDBILLED = new PolicyPeriodBalancesView.BalanceGetter() {
    public MonetaryAmount getBalance(PolicyPeriod forPolicy) {
      return adjustBilledAmount(forPolicy.getBilledAmount(), forPolicy.getDueAmount());
    }
  };

  public static final PolicyPeriodBalancesView.BalanceGetter ADJUSTEDOUTSTANDING = new PolicyPeriodBalancesView.BalanceGetter() {
    public MonetaryAmount getBalance(PolicyPeriod forPolicy) {
      return adjustOutstandingAmount(forPolicy.getBilledAmount(), forPolicy.getDueAmount());
    }
  };
}
