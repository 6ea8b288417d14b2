/*
 * Joins the agency disbursement criteria entity interface with its internal stub interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.AgcyDisbSearchCriteriaInternalStubI;

import gw.bc.search.entity.AgcyDisbSearchCriteria;

public interface AgcyDisbSearchCriteriaInternal extends AgcyDisbSearchCriteriaInternalStubI, AgcyDisbSearchCriteria {
}
