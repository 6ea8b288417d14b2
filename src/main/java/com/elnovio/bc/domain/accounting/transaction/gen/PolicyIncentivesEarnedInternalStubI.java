/*
 * Joins the public PolicyIncentivesEarned contract with internal commission-earned operations and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface PolicyIncentivesEarnedInternalStubI extends PolicyIncentivesEarnedStubI, com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedInternal
{
}
