/*
 * Internal interface that combines the generated internal stub interface with the public
 * OverrideCommissionPlanSettingSet entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingSetInternalStubI;

import gw.bc.commission.entity.OverrideCommissionPlanSettingSet;

public interface OverrideCommissionPlanSettingSetInternal extends OverrideCommissionPlanSettingSetInternalStubI, OverrideCommissionPlanSettingSet {
}
