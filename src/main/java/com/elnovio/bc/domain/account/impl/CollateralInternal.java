/*
 * Declares the internal collateral operations used by the accounting code: the charge and
 * replenishment calls, the dirty flag behind recalculation, the segregated-requirement lookup, and
 * the held-charge flag.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.CollateralInternalStubI;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

public interface CollateralInternal extends CollateralInternalStubI, Collateral {

  MonetaryAmount getTotalChargeValue();

  void createReplenishmentCharge(MonetaryAmount chargeAmount);

  void addCharge(MonetaryAmount amount, ChargePattern chargePattern, CollateralRequirement collateralRequirement);

  /**
   * Sets the flag that the before-insert and before-update callbacks use to recompute totals and
   * reallocate.
   */
  void markComputedAmountsDirty();

  List<CollateralRequirement> getSegregatedRequirements();
  
  void updateChargeHeldDenormalizedField();
}
