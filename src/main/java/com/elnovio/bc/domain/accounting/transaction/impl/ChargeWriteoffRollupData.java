/*
 * Immutable pair of charge pattern and policy period passed to
 * ChargeWriteoffRollupImpl.initialize, which works out the amount itself from the pattern's
 * write-off expense.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;

class ChargeWriteoffRollupData {

  private final ChargePattern _chargePattern;
  private final PolicyPeriod _policy;

  public ChargeWriteoffRollupData(ChargePattern chargePattern, PolicyPeriod policy) {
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
