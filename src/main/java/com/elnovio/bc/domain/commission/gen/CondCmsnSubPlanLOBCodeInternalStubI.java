/*
 * Widens the CondCmsnSubPlanLOBCode contract for internal callers. It exposes the owning
 * CondCmsnSubPlan both as an entity and as its Key, plus the LOBCode value, and
 * CondCmsnSubPlanLOBCodeStub implements it.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.LOBCode;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface CondCmsnSubPlanLOBCodeInternalStubI extends NotInCurrencySiloInternal, CondCmsnSubPlanLOBCodeStubI, VersionableInternal
{
  public CondCmsnSubPlan getCondCmsnSubPlan();

  public void setCondCmsnSubPlan(CondCmsnSubPlan newCondCmsnSubPlan);

  public Key getCondCmsnSubPlanID();

  public void setCondCmsnSubPlanID(Key keyValue);

  public LOBCode getLOBCode();

  public void setLOBCode(LOBCode value);

}
