/*
 * Combines the generated internal stub and direct suspense payment item search criteria entity
 * interfaces, adding no members.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.DirectSuspPmntItemSearchCriteriaInternalStubI;

import gw.bc.search.entity.DirectSuspPmntItemSearchCriteria;

public interface DirectSuspPmntItemSearchCriteriaInternal extends DirectSuspPmntItemSearchCriteriaInternalStubI, DirectSuspPmntItemSearchCriteria {
}
