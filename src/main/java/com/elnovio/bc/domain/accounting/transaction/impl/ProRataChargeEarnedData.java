/*
 * Holds, in final fields, a charge and the portion of it earned, which the pro-rata earned
 * transaction's initialize reads.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.accounting.entity.Charge;
import gw.pl.currency.MonetaryAmount;

/**
 * Data for pro rata charge revenue.
 */
class ProRataChargeEarnedData {

  private final Charge _charge;
  /**
   * The amount to move from unearned to revenue for the charge.
   */
  private final MonetaryAmount _proRataAmount;

  public ProRataChargeEarnedData(Charge charge, MonetaryAmount proRataAmount) {
    _charge = charge;
    _proRataAmount = proRataAmount;
  }

  public Charge getCharge() {
    return _charge;
  }

  public MonetaryAmount getProRataAmount() {
    return _proRataAmount;
  }
}
