/*
 * Joins the public MoneyReceivedTransaction contract with internal transaction operations and adds
 * no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface MoneyReceivedTransactionInternalStubI extends MoneyReceivedTransactionStubI, com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal
{
}
