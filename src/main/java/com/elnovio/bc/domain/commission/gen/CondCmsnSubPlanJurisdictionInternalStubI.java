/*
 * Declares internal accessors for a conditional sub plan jurisdiction's parent sub plan, both as
 * the linked entity and as its stored key, alongside the not-in-currency-silo and versionable
 * internal contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

public interface CondCmsnSubPlanJurisdictionInternalStubI extends NotInCurrencySiloInternal, CondCmsnSubPlanJurisdictionStubI, VersionableInternal {
  public CondCmsnSubPlan getCondCmsnSubPlan();

  public void setCondCmsnSubPlan(CondCmsnSubPlan value);

  public Key getCondCmsnSubPlanID();

  public void setCondCmsnSubPlanID(Key value);
}
