/*
 * Joins the generated internal stub interface and the NewPlcyPeriodBI entity interface for
 * new-period instructions.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewPlcyPeriodBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;

public interface NewPlcyPeriodBIInternal extends NewPlcyPeriodBIInternalStubI, NewPlcyPeriodBI{

}
