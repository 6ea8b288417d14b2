/*
 * Abstract base for SubmissionCmsnTxn that inherits everything from CommissionsReserveTxnImpl and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnImpl;

public abstract class SubmissionCmsnTxnStub extends CommissionsReserveTxnImpl implements SubmissionCmsnTxnInternalStubI {
}
