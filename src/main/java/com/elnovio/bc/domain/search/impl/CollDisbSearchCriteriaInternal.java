/*
 * Combines the generated internal stub and collateral disbursement criteria entity interfaces,
 * adding no members.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.CollDisbSearchCriteriaInternalStubI;

import gw.bc.search.entity.CollDisbSearchCriteria;

public interface CollDisbSearchCriteriaInternal extends CollDisbSearchCriteriaInternalStubI, CollDisbSearchCriteria {
}
