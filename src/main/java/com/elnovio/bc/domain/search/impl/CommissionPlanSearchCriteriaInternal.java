/*
 * Combines the generated internal stub and commission plan search criteria entity interfaces,
 * declaring no members of its own.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.CommissionPlanSearchCriteriaInternalStubI;

import gw.bc.search.entity.CommissionPlanSearchCriteria;

public interface CommissionPlanSearchCriteriaInternal extends CommissionPlanSearchCriteriaInternalStubI, CommissionPlanSearchCriteria {
}
