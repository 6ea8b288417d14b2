/*
 * Implements the reason accessors by handing every getter and setter to the inherited bean-proxy
 * field store, keyed by DelinquencyPlanReasonStubI's property constants. Each call resolves its
 * constant with get() and casts the stored value to the declared type. The plan link can be read
 * two ways: getDelinquencyPlan gets an entity through getFieldValue, and getDelinquencyPlanID gets
 * a Key through getRawFieldValue. Both setters write to that one link through setFieldValue. The
 * PlanEvents array has no setter, so it is changed one element at a time.
 */
package com.elnovio.bc.domain.delinquency.gen;

import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.typekey.Workflow;

public abstract class DelinquencyPlanReasonStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements DelinquencyPlanReasonInternalStubI {
  
  public DelinquencyPlanReasonStub() {
  }
  
  @Override
  public gw.bc.delinquency.entity.DelinquencyPlan getDelinquencyPlan() {
    return (gw.bc.delinquency.entity.DelinquencyPlan)getFieldValue(DELINQUENCYPLAN_PROP.get());
  }
  
  @Override
  public void setDelinquencyPlan(gw.bc.delinquency.entity.DelinquencyPlan value) {
    setFieldValue(DELINQUENCYPLAN_PROP.get(), value);
  }
  
  @Override
  public Key getDelinquencyPlanID() {
    // This reads the raw stored value rather than the resolved entity, so it returns the plan's
    // Key.
    return (Key) getRawFieldValue(DELINQUENCYPLAN_PROP.get());
  }
  
  @Override
  public void setDelinquencyPlanID(Key value) {
    setFieldValue(DELINQUENCYPLAN_PROP.get(), value);
  }
  
  @Override
  public DelinquencyReason getDelinquencyReason() {
    return (DelinquencyReason)getFieldValue(DELINQUENCYREASON_PROP.get());
  }
  
  @Override
  public void setDelinquencyReason(DelinquencyReason value) {
    setFieldValue(DELINQUENCYREASON_PROP.get(), value);
  }
  
  @Override
  public Workflow getWorkflowType() {
    return (Workflow)getFieldValue(WORKFLOWTYPE_PROP.get());
  }
  
  @Override
  public void setWorkflowType(Workflow value) {
    setFieldValue(WORKFLOWTYPE_PROP.get(), value);
  }
  
  @Override
  public DelinquencyPlanEvent[] getPlanEvents() {
    return (DelinquencyPlanEvent[])((DelinquencyPlanEvent[])getFieldValue(PLANEVENTS_PROP.get()));
  }
  
  @Override
  public void addToPlanEvents(DelinquencyPlanEvent value) {
    // Adding goes through addArrayElement on PLANEVENTS_PROP. Removing uses removeArrayElement
    // with the same property, so both operations act on the array that getPlanEvents reads.
    addArrayElement(PLANEVENTS_PROP.get(), value);
  }
  
  @Override
  public void removeFromPlanEvents(DelinquencyPlanEvent value) {
    removeArrayElement(PLANEVENTS_PROP.get(), value);
  }
  
}
