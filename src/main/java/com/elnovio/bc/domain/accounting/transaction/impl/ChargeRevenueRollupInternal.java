/*
 * Internal interface for revenue rollups that adds getRollupAmount on top of the generated stub
 * interface and the public ChargeRevenueRollup type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeRevenueRollupInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.pl.currency.MonetaryAmount;

public interface ChargeRevenueRollupInternal extends ChargeRevenueRollupInternalStubI, ChargeRevenueRollup {
  /**
   * Returns the amount that was rolled up.
   */
  public MonetaryAmount getRollupAmount();
}
