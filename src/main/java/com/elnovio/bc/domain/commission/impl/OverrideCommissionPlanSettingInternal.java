/*
 * Internal interface that combines the generated internal stub interface with the public
 * OverrideCommissionPlanSetting entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingInternalStubI;

import gw.bc.commission.entity.OverrideCommissionPlanSetting;

public interface OverrideCommissionPlanSettingInternal extends OverrideCommissionPlanSettingInternalStubI, OverrideCommissionPlanSetting {
}
