/*
 * Joins the generated internal stub interface and the OffsetChargeBI entity interface into one
 * type.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OffsetChargeBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.OffsetChargeBI;

public interface OffsetChargeBIInternal extends OffsetChargeBIInternalStubI, OffsetChargeBI{

}
