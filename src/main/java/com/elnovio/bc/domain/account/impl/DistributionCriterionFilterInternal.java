/*
 * Internal interface joining the generated internal stub with the public distribution criterion
 * filter entity; declares no members.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.DistributionCriterionFilterInternalStubI;

import gw.bc.account.entity.DistributionCriterionFilter;

public interface DistributionCriterionFilterInternal extends DistributionCriterionFilterInternalStubI, DistributionCriterionFilter {
}
