/*
 * Merges the generated collateral-charge internal stub interface with the public CollateralCharge
 * entity type.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.CollateralChargeInternalStubI;

import gw.bc.accounting.config.entity.CollateralCharge;

public interface CollateralChargeInternal extends CollateralChargeInternalStubI, CollateralCharge
{
}
