/*
 * Pairs a CondCmsnSubPlan with one Jurisdiction on a versionable bean proxy, storing the sub-plan
 * link and the jurisdiction typekey as two fields. The sub-plan can be read either as an entity or
 * as its Key, and both forms come from one field.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Key;

/**
 * A proxy class for entity <code>CondCmsnSubPlanJurisdiction</code>.
 */
public abstract class CondCmsnSubPlanJurisdictionStub extends AbstractVersionableBeanProxy implements CondCmsnSubPlanJurisdictionInternalStubI {
  public CondCmsnSubPlan getCondCmsnSubPlan() {
    return (CondCmsnSubPlan) getFieldValue(CONDCMSNSUBPLAN_PROP.get());
  }

  public void setCondCmsnSubPlan(CondCmsnSubPlan value) {
    setFieldValue(CONDCMSNSUBPLAN_PROP.get(), value);
  }

  /**
   * The stored Key of the CondCmsnSubPlan link; setting it writes the same field as setCondCmsnSubPlan.
   */
  public Key getCondCmsnSubPlanID() {
    return (Key) getRawFieldValue(CONDCMSNSUBPLAN_PROP.get());
  }

  public void setCondCmsnSubPlanID(Key value) {
    setFieldValue(CONDCMSNSUBPLAN_PROP.get(), value);
  }

  public Jurisdiction getJurisdiction() {
    // Jurisdiction is a typekey field with no Key form, so it has only this getter and setter
    // pair.
    return (Jurisdiction) getFieldValue(JURISDICTION_PROP.get());
  }

  public void setJurisdiction(Jurisdiction value) {
    setFieldValue(JURISDICTION_PROP.get(), value);
  }
}
