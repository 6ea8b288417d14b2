/*
 * Abstract base that takes all its behavior from CommissionsReserveTxnImpl and declares no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnImpl;

public abstract class CmsnTransferredFromStub extends CommissionsReserveTxnImpl implements CmsnTransferredFromInternalStubI{
}
