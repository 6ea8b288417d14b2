/*
 * Joins the generated stub contract with the public policy incentives earned entity and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyIncentivesEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.PolicyIncentivesEarned;

public interface PolicyIncentivesEarnedInternal extends PolicyIncentivesEarnedInternalStubI, PolicyIncentivesEarned {
}
