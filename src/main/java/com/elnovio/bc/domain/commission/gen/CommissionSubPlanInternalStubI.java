/*
 * Widens the public CommissionSubPlan contract with internal mutators: subtype, owning plan as
 * entity or key, the Rates array with add and remove, a role-keyed lookup and the sub plan order.
 * CommissionSubPlanStub implements it, serving each call from a bean field.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.bc.commission.typekey.CommissionSubPlan;
import gw.pl.persistence.core.Key;

public interface CommissionSubPlanInternalStubI
  extends InCurrencySiloInternal, com.elnovio.bc.domain.commission.gen.CommissionSubPlanStubI, RetireableInternal
{
  void setSubtype(CommissionSubPlan iValue);
  void setCommissionPlan(CommissionPlan iValue);
  Key getCommissionPlanID();
  void setCommissionPlanID(Key iValue);
  CommissionSubPlanRate[] getRates();
  void addToRates(CommissionSubPlanRate iValue);
  void removeFromRates(CommissionSubPlanRate iValue);
  /**
   * Fetches one rate out of the Rates array through the associative array property passed in, not
   * by a role value.
   */
  CommissionSubPlanRate getRatesByRole(IAssociativeArrayPropertyInfo<CommissionSubPlanRate> iProperty);
  Integer getSubPlanOrder();
  void setSubPlanOrder(Integer iValue);

}
