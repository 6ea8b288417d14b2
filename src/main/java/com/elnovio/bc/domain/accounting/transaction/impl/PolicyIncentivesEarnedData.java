/*
 * Holds, in final fields, a policy commission and a bonus amount, which the incentives-earned
 * transaction's initialize reads to set its commission and amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyCommission;
import gw.pl.currency.MonetaryAmount;

/**
 * Data for bonus and incentives expenses.
 */
class PolicyIncentivesEarnedData {

  private final PolicyCommission _policyCommission;
  private final MonetaryAmount _bonus;

  public PolicyIncentivesEarnedData(PolicyCommission policyCommission, MonetaryAmount bonus) {
    _policyCommission = policyCommission;
    _bonus = bonus;
  }

  public PolicyCommission getPolicyCommission() {
    return _policyCommission;
  }

  public MonetaryAmount getBonus() {
    return _bonus;
  }
}
