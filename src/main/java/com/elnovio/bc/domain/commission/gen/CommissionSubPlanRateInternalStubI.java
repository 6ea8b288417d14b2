/*
 * Internal side of the rate contract: adds the owning sub plan as entity or key, a rate getter and
 * setter and a role setter to the public role getter; CommissionSubPlanRateStub implements it.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CommissionSubPlanRateInternalStubI
  extends NotInCurrencySiloInternal, com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateStubI, VersionableInternal
{
  //getters and setters
  CommissionSubPlan getCommissionSubPlan();
  void setCommissionSubPlan(CommissionSubPlan iValue);
  Key getCommissionSubPlanID();
  void setCommissionSubPlanID(Key iValue);
  /**
   * Rate is reachable only through this internal contract, since CommissionSubPlanRateStubI
   * declares the role getter alone.
   */
  BigDecimal getRate();
  void setRate(BigDecimal iValue);
  void setRole(PolicyRole iValue);
}
