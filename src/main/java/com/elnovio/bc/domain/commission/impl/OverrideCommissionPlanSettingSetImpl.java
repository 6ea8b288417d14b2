/*
 * Returns the set's settings in their natural ordering. Arrays.sort needs every setting to be
 * Comparable and sorts the array that getSettings returned in place.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingSetStub;

import gw.bc.commission.entity.OverrideCommissionPlanSetting;

import java.util.Arrays;

public class OverrideCommissionPlanSettingSetImpl extends OverrideCommissionPlanSettingSetStub implements OverrideCommissionPlanSettingSetInternal {
  @Override
  public OverrideCommissionPlanSetting[] getOrderedSettings() {
    OverrideCommissionPlanSetting[] settings = getSettings();
    Arrays.sort(settings);
    return settings;
  }
}
