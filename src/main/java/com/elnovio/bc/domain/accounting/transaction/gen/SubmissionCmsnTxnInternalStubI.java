/*
 * Joins the SubmissionCmsnTxnStubI view with CommissionsReserveTxnInternal so that implementations
 * carry both contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal;

public interface SubmissionCmsnTxnInternalStubI extends SubmissionCmsnTxnStubI, CommissionsReserveTxnInternal {
}
