/*
 * Combines the generated internal stub contract with the public ReversibleChargeSearchCriteria
 * entity interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.ReversibleChargeSearchCriteriaInternalStubI;

import gw.bc.search.entity.ReversibleChargeSearchCriteria;

public interface ReversibleChargeSearchCriteriaInternal extends ReversibleChargeSearchCriteriaInternalStubI, ReversibleChargeSearchCriteria {

}
