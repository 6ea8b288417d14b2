/*
 * Backs a versionable override commission plan setting. It links to an alternate commission plan,
 * a containing setting set and a policy commission, and stores an override method typekey and a
 * percentage. Every accessor fetches its property info from the matching constant in
 * OverrideCommissionPlanSettingStubI and delegates to the inherited field-access methods. Each
 * link can be read or written either as its entity or as a raw Key. Both setters of a pair write
 * the same property, so whichever is called last decides the link.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public abstract class OverrideCommissionPlanSettingStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements OverrideCommissionPlanSettingInternalStubI {

  //__________________________________________________________________________
  // FIELD PROPERTY METHODS
  public gw.bc.commission.entity.CommissionPlan getAlternateCommissionPlan() {
    return (gw.bc.commission.entity.CommissionPlan) getFieldValue(OverrideCommissionPlanSettingStubI.ALTERNATECOMMISSIONPLAN_PROP.get());
  }
  public void setAlternateCommissionPlan(gw.bc.commission.entity.CommissionPlan value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.ALTERNATECOMMISSIONPLAN_PROP.get(), value);
  }
  /**
   * Reads the link through getRawFieldValue and casts the result to Key. It yields the stored
   * identifier rather than the CommissionPlan entity that getAlternateCommissionPlan returns.
   */
  public gw.pl.persistence.core.Key getAlternateCommissionPlanID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(OverrideCommissionPlanSettingStubI.ALTERNATECOMMISSIONPLAN_PROP.get());
  }
  /**
   * Passes the Key to the same setFieldValue call and property that setAlternateCommissionPlan
   * uses for the entity form.
   */
  public void setAlternateCommissionPlanID(gw.pl.persistence.core.Key value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.ALTERNATECOMMISSIONPLAN_PROP.get(), value);
  }
  /**
   * The container is typed as OverrideCommissionPlanSettingSet, the entity whose Settings array
   * holds OverrideCommissionPlanSetting elements.
   */
  public gw.bc.commission.entity.OverrideCommissionPlanSettingSet getContainer() {
    return (gw.bc.commission.entity.OverrideCommissionPlanSettingSet) getFieldValue(OverrideCommissionPlanSettingStubI.CONTAINER_PROP.get());
  }
  public void setContainer(gw.bc.commission.entity.OverrideCommissionPlanSettingSet value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.CONTAINER_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getContainerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(OverrideCommissionPlanSettingStubI.CONTAINER_PROP.get());
  }
  public void setContainerID(gw.pl.persistence.core.Key value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.CONTAINER_PROP.get(), value);
  }
  public gw.bc.commission.typekey.CmsnPlanOverrideMethod getOverrideMethod() {
    return (gw.bc.commission.typekey.CmsnPlanOverrideMethod) getFieldValue(OverrideCommissionPlanSettingStubI.OVERRIDEMETHOD_PROP.get());
  }
  public void setOverrideMethod(gw.bc.commission.typekey.CmsnPlanOverrideMethod value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.OVERRIDEMETHOD_PROP.get(), value);
  }
  /**
   * No range or scale check is applied on this path: whatever BigDecimal is given, including null,
   * goes straight to setFieldValue.
   */
  public java.math.BigDecimal getPercentage() {
    return (java.math.BigDecimal) getFieldValue(OverrideCommissionPlanSettingStubI.PERCENTAGE_PROP.get());
  }
  public void setPercentage(java.math.BigDecimal value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.PERCENTAGE_PROP.get(), value);
  }
  public gw.bc.account.entity.PolicyCommission getPolicyCommission() {
    return (gw.bc.account.entity.PolicyCommission) getFieldValue(OverrideCommissionPlanSettingStubI.POLICYCOMMISSION_PROP.get());
  }
  public void setPolicyCommission(gw.bc.account.entity.PolicyCommission value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.POLICYCOMMISSION_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getPolicyCommissionID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(OverrideCommissionPlanSettingStubI.POLICYCOMMISSION_PROP.get());
  }
  public void setPolicyCommissionID(gw.pl.persistence.core.Key value) {
    setFieldValue(OverrideCommissionPlanSettingStubI.POLICYCOMMISSION_PROP.get(), value);
  }
}
