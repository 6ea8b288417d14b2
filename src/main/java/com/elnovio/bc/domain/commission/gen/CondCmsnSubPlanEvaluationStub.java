/*
 * Implements the evaluation accessors over the versionable bean proxy's field storage, using the
 * CONDCMSNSUBPLAN_PROP and EVALUATION_PROP references from the public interface. The sub plan
 * getter reads the resolved value and the ID getter reads the raw stored Key for the same
 * property. Both setters write through setFieldValue.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.typekey.AccountEvaluation;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

public abstract class CondCmsnSubPlanEvaluationStub extends AbstractVersionableBeanProxy implements CondCmsnSubPlanEvaluationInternalStubI {
  @Override
  public CondCmsnSubPlan getCondCmsnSubPlan() {
    return (CondCmsnSubPlan) this.getFieldValue(CONDCMSNSUBPLAN_PROP.get());
  }

  @Override
  public void setCondCmsnSubPlan(CondCmsnSubPlan value) {
    this.setFieldValue(CONDCMSNSUBPLAN_PROP.get(), value);
  }

  @Override
  public Key getCondCmsnSubPlanID() {
    // Raw read of the link property, so the stored Key comes back rather than a CondCmsnSubPlan.
    return (Key) this.getRawFieldValue(CONDCMSNSUBPLAN_PROP.get());
  }

  @Override
  public void setCondCmsnSubPlanID(Key value) {
    this.setFieldValue(CONDCMSNSUBPLAN_PROP.get(), value);
  }

  @Override
  public AccountEvaluation getEvaluation() {
    // EVALUATION_PROP is a typekey property, so the stored value is cast to the AccountEvaluation
    // typekey.
    return (AccountEvaluation) this.getFieldValue(EVALUATION_PROP.get());
  }

  @Override
  public void setEvaluation(AccountEvaluation value) {
    this.setFieldValue(EVALUATION_PROP.get(), value);
  }
}
