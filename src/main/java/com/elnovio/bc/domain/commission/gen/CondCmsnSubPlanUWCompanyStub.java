/*
 * Pairs a CondCmsnSubPlan with one UWCompany value on a versionable bean proxy, storing the
 * sub-plan link and the UWCompany typekey as two fields. The sub-plan can be read either as an
 * entity or as its Key from the same field.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.typekey.UWCompany;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

/**
 * A proxy class for entity <code>CondCmsnSubPlanUWCompany</code>.
 */
public abstract class CondCmsnSubPlanUWCompanyStub extends AbstractVersionableBeanProxy implements CondCmsnSubPlanUWCompanyInternalStubI {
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

  public UWCompany getUWCompany() {
    // UWCompany is a typekey field, so unlike the sub-plan it has no Key getter or setter.
    return (UWCompany) getFieldValue(UWCOMPANY_PROP.get());
  }

  public void setUWCompany(UWCompany value) {
    setFieldValue(UWCOMPANY_PROP.get(), value);
  }
}
