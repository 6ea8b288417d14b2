/*
 * Joins the public PolicyCmsnPayable contract with internal commission-payable operations and adds
 * no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface PolicyCmsnPayableInternalStubI extends PolicyCmsnPayableStubI, com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableInternal
{
}
