/*
 * Holds the final pass-through charge pattern, policy period and amount that
 * ChargeExpenseRollupImpl.initialize receives as its data object.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.pl.currency.MonetaryAmount;

class ChargeExpenseRollupData {

  private final PassThroughCharge _chargePattern;
  private final PolicyPeriod _policy;
  private final MonetaryAmount _amount;

  /**
   * The values are stored as given, with no null checks, and read back by the three getters.
   */
  public ChargeExpenseRollupData( PassThroughCharge chargePattern, PolicyPeriod policy, MonetaryAmount amount ) {
    _chargePattern = chargePattern;
    _policy = policy;
    _amount = amount;
  }

  public PassThroughCharge getChargePattern() {
    return _chargePattern;
  }

  public PolicyPeriod getPolicy() {
    return _policy;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

}
