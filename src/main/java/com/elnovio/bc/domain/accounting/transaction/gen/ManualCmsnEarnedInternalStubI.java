/*
 * Joins the public ManualCmsnEarned contract with internal commission-earned operations and adds
 * no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface ManualCmsnEarnedInternalStubI extends ManualCmsnEarnedStubI, com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedInternal
{
}
