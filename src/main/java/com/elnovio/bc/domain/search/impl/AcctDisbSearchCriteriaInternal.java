/*
 * Joins the account disbursement criteria entity interface with its internal stub interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.AcctDisbSearchCriteriaInternalStubI;

import gw.bc.search.entity.AcctDisbSearchCriteria;

public interface AcctDisbSearchCriteriaInternal extends AcctDisbSearchCriteriaInternalStubI, AcctDisbSearchCriteria {
}
