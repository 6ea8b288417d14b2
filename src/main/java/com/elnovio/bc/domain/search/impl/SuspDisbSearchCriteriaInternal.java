/*
 * Combines the generated internal stub contract with the public SuspDisbSearchCriteria entity
 * interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.SuspDisbSearchCriteriaInternalStubI;

import gw.bc.search.entity.SuspDisbSearchCriteria;

public interface SuspDisbSearchCriteriaInternal extends SuspDisbSearchCriteriaInternalStubI, SuspDisbSearchCriteria {
}
