/*
 * Joins the generated internal stub interface and the OnsetChargeBI entity interface into one
 * type.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OnsetChargeBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.OnsetChargeBI;

public interface OnsetChargeBIInternal extends OnsetChargeBIInternalStubI, OnsetChargeBI{

}
