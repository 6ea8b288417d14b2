/*
 * Joins the generated internal stub interface with the public CollateralDisbursement entity
 * interface for the implementation.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.CollateralDisbursementInternalStubI;

import gw.bc.disbursement.entity.CollateralDisbursement;

public interface CollateralDisbursementInternal extends CollateralDisbursementInternalStubI, CollateralDisbursement {

}
