/*
 * Combines the generated internal stub and credit search criteria entity interfaces without adding
 * members.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.CreditSearchCriteriaInternalStubI;

import gw.bc.search.entity.CreditSearchCriteria;

public interface CreditSearchCriteriaInternal extends CreditSearchCriteriaInternalStubI, CreditSearchCriteria {
}
