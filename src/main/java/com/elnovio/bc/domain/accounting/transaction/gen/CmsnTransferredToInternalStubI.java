/*
 * Joins the public CmsnTransferredTo contract with CommissionsReserveTxnInternal and adds no
 * members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal;

public interface CmsnTransferredToInternalStubI extends CmsnTransferredToStubI, CommissionsReserveTxnInternal{
}
