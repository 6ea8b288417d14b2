/*
 * Internal view of the transaction-context aspect, adding nothing to TransactionContextStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface TransactionContextInternalStubI extends TransactionContextStubI  {
  
}
