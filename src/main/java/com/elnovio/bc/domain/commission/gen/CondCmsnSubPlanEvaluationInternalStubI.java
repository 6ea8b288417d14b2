/*
 * Extends the conditional sub plan evaluation's public interface, which declares no accessors,
 * with getters and setters for its parent sub plan link, that link's stored key, and its
 * AccountEvaluation typekey value.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.AccountEvaluation;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

public interface CondCmsnSubPlanEvaluationInternalStubI extends NotInCurrencySiloInternal, CondCmsnSubPlanEvaluationStubI, VersionableInternal {
  public CondCmsnSubPlan getCondCmsnSubPlan();

  public void setCondCmsnSubPlan(CondCmsnSubPlan value);

  /**
   * Works with the key of the same link that getCondCmsnSubPlan returns as an entity.
   */
  public Key getCondCmsnSubPlanID();

  public void setCondCmsnSubPlanID(Key value);

  public AccountEvaluation getEvaluation();

  public void setEvaluation(AccountEvaluation value);
}
