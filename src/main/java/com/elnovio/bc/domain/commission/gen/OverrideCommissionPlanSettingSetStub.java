/*
 * Holds a versionable entity's array of override commission plan settings and offers read, add and
 * remove on it. Each method gets the Settings array property info from the reference in
 * OverrideCommissionPlanSettingSetStubI. It then passes that property to the field-access methods
 * inherited from the bean proxy base class.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public abstract class OverrideCommissionPlanSettingSetStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements OverrideCommissionPlanSettingSetInternalStubI {

  //__________________________________________________________________________
  // FIELD PROPERTY METHODS
  public gw.bc.commission.entity.OverrideCommissionPlanSetting[] getSettings() {
    return (gw.bc.commission.entity.OverrideCommissionPlanSetting[]) getFieldValue(OverrideCommissionPlanSettingSetStubI.SETTINGS_PROP.get());
  }
  public void addToSettings(gw.bc.commission.entity.OverrideCommissionPlanSetting value) {
    addArrayElement(OverrideCommissionPlanSettingSetStubI.SETTINGS_PROP.get(), value);
  }
  public void removeFromSettings(gw.bc.commission.entity.OverrideCommissionPlanSetting value) {
    removeArrayElement(OverrideCommissionPlanSettingSetStubI.SETTINGS_PROP.get(), value);
  }
}
