/*
 * Internal side of the rate entry contract, adding the owning sub plan as entity or key and a role
 * setter to the public getters; CommissionSubPlanRateEntryStub implements all of them.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

public interface CommissionSubPlanRateEntryInternalStubI
  extends NotInCurrencySiloInternal, com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateEntryStubI, VersionableInternal
{
  //getters and setters
  CommissionSubPlan getCommissionSubPlan();
  void setCommissionSubPlan(CommissionSubPlan iValue);
  /**
   * Key form of the same owner link that getCommissionSubPlan resolves to an entity.
   */
  Key getCommissionSubPlanID();
  void setCommissionSubPlanID(Key iValue);
  void setRole(PolicyRole iValue);
}
