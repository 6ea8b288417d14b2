/*
 * Immutable pair of charge pattern and policy period handed to ChargeRevenueRollupImpl.initialize.
 * It carries no amount because the rollup reads that from the policy's revenue TAccount balance.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;

class ChargeRevenueRollupData {

  private final ChargePattern _chargePattern;
  private final PolicyPeriod _policy;

  public ChargeRevenueRollupData(ChargePattern chargePattern, PolicyPeriod policy) {
    _chargePattern = chargePattern;
    _policy = policy;
  }

  public ChargePattern getChargePattern() {
    return _chargePattern;
  }

  public PolicyPeriod getPolicy() {
    return _policy;
  }
}
