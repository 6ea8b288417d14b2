/*
 * Internal view of the suspense-payment disbursement transaction, adding a getter for the
 * disbursement held on its context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtDisbPaidInternalStubI;

import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.disbursement.entity.Disbursement;

public interface SuspPymtDisbPaidInternal
		extends SuspPymtDisbPaidInternalStubI, SuspPymtDisbPaid {

	Disbursement getDisbursement();
}
