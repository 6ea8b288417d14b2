/*
 * Combines the generated internal stub contract with the public WriteoffSearchCriteria entity
 * interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.WriteoffSearchCriteriaInternalStubI;

import gw.bc.search.entity.WriteoffSearchCriteria;

public interface WriteoffSearchCriteriaInternal extends WriteoffSearchCriteriaInternalStubI, WriteoffSearchCriteria {
}
