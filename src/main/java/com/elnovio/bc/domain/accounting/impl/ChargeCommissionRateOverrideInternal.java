/*
 * Combines the generated internal stub interface with the public ChargeCommissionRateOverride
 * entity interface and declares no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeCommissionRateOverrideInternalStubI;

import gw.bc.accounting.entity.ChargeCommissionRateOverride;

public interface ChargeCommissionRateOverrideInternal extends ChargeCommissionRateOverrideInternalStubI, ChargeCommissionRateOverride {
}
