/*
 * Adds getDisbursement to the generated internal stub and public CollateralDisbPaid types;
 * CollateralDisbPaidImpl reads the value from its context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDisbPaidInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralDisbPaid;
import gw.bc.disbursement.entity.Disbursement;

public interface CollateralDisbPaidInternal extends CollateralDisbPaidInternalStubI, CollateralDisbPaid {

  Disbursement getDisbursement();
}
