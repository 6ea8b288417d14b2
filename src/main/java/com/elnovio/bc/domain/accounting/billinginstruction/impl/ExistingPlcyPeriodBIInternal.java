/*
 * Internal contract for instructions on existing policy periods, combining the generated internal
 * stub interface with the public ExistingPlcyPeriodBI entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ExistingPlcyPeriodBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;

public interface ExistingPlcyPeriodBIInternal extends ExistingPlcyPeriodBIInternalStubI, ExistingPlcyPeriodBI {
}
