/*
 * Combines the generated internal stub contract with the CommissionableChargeItem entity
 * interface, declaring nothing further.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionableChargeItemInternalStubI;

import gw.bc.commission.entity.CommissionableChargeItem;

public interface CommissionableChargeItemInternal extends CommissionableChargeItemInternalStubI, CommissionableChargeItem {
}
