/*
 * Extends the commissionable charge item's public interface with internal accessors for its
 * commission sub plan link and for the stored keys behind that link and the charge pattern link.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

public interface CommissionableChargeItemInternalStubI extends NotInCurrencySiloInternal, CommissionableChargeItemStubI, VersionableInternal {
  /**
   * Pairs with the ChargePattern getter and setter in the public interface, but works with the key
   * instead of the linked entity.
   */
  public Key getChargePatternID();

  public void setChargePatternID(Key value);

  public CommissionSubPlan getCommissionSubPlan();

  public void setCommissionSubPlan(CommissionSubPlan value);

  public Key getCommissionSubPlanID();

  public void setCommissionSubPlanID(Key value);
}
