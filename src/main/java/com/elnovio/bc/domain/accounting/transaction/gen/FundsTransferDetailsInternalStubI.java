/*
 * Extends FundsTransferDetailsStubI and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface FundsTransferDetailsInternalStubI extends FundsTransferDetailsStubI {
}
