/*
 * Combines SuspDisbSearchCriteriaStubI with DisbSearchCriteriaInternal, adding no members of its
 * own.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaInternal;

public interface SuspDisbSearchCriteriaInternalStubI extends SuspDisbSearchCriteriaStubI, DisbSearchCriteriaInternal
{
  ;
  
}
