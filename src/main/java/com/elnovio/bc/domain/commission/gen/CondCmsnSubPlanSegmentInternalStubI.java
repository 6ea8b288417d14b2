/*
 * Extends the public CondCmsnSubPlanSegment contract for internal use. It adds the owning
 * CondCmsnSubPlan, exposed both as an entity and as a Key, and the AccountSegment value, and
 * CondCmsnSubPlanSegmentStub implements it.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.AccountSegment;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface CondCmsnSubPlanSegmentInternalStubI extends NotInCurrencySiloInternal, CondCmsnSubPlanSegmentStubI, VersionableInternal
{
  public CondCmsnSubPlan getCondCmsnSubPlan();

  public void setCondCmsnSubPlan(CondCmsnSubPlan newCondCmsnSubPlan);

  public Key getCondCmsnSubPlanID();

  public void setCondCmsnSubPlanID(Key keyValue);

  public AccountSegment getSegment();

  public void setSegment(AccountSegment value);

}
