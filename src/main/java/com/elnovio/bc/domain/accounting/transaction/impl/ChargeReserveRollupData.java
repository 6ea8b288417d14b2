/*
 * Immutable holder that passes a pass-through charge pattern, a policy period and an amount into
 * ChargeReserveRollupImpl.initialize. That method casts its Object argument to this type and reads
 * the three values back through the getters.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.pl.currency.MonetaryAmount;

class ChargeReserveRollupData {

  private final PassThroughCharge _chargePattern;
  private final PolicyPeriod _policy;
  private final MonetaryAmount _amount;

  public ChargeReserveRollupData(PassThroughCharge chargePattern, PolicyPeriod policy, MonetaryAmount amount) {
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
