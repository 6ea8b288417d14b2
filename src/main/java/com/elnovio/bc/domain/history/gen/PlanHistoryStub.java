/*
 * Backs the plan link of a plan history entity with one stored property, PLAN_PROP. The entity
 * form and the key form both read and write that same field.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryImpl;

import gw.bc.plan.entity.Plan;
import gw.pl.persistence.core.Key;

public abstract class PlanHistoryStub
    extends HistoryImpl
    implements PlanHistoryInternalStubI
{


  public Plan getPlan() {
    return (Plan) getFieldValue(PlanHistoryStubI.PLAN_PROP.get());
  }

  public void setPlan(Plan value) {
    setFieldValue(PlanHistoryStubI.PLAN_PROP.get(), value);
  }

  public Key getPlanID() {
    // Reads the raw stored value cast to Key, while getPlan reads through getFieldValue and casts
    // to Plan.
    return (Key) getRawFieldValue(PlanHistoryStubI.PLAN_PROP.get());
  }

  public void setPlanID(Key value) {
    // Writes the same property as setPlan, so setting the key replaces whatever Plan was linked.
    setFieldValue(PlanHistoryStubI.PLAN_PROP.get(), value);
  }

}
