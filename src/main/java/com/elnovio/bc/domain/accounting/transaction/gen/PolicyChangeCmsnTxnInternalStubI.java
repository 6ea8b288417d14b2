/*
 * Joins the public PolicyChangeCmsnTxn contract with internal commissions-reserve operations and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface PolicyChangeCmsnTxnInternalStubI extends PolicyChangeCmsnTxnStubI, com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal
{
}
