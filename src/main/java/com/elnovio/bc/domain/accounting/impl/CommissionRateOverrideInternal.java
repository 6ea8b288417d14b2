/*
 * Interface combining the generated internal stub contract with the public CommissionRateOverride
 * entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CommissionRateOverrideInternalStubI;

import gw.bc.accounting.entity.CommissionRateOverride;

public interface CommissionRateOverrideInternal extends CommissionRateOverrideInternalStubI,
    CommissionRateOverride {
}
