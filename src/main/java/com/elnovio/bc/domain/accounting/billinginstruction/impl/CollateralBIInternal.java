/*
 * Internal contract for collateral instructions, combining the generated internal stub interface
 * with the public CollateralBI entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CollateralBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.CollateralBI;

public interface CollateralBIInternal extends CollateralBIInternalStubI, CollateralBI {
}
