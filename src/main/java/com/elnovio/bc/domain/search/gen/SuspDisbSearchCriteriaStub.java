/*
 * Abstract and empty: all behavior comes from DisbSearchCriteriaImpl, plus the
 * SuspDisbSearchCriteriaInternalStubI contract.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaImpl;

public abstract class SuspDisbSearchCriteriaStub extends DisbSearchCriteriaImpl implements SuspDisbSearchCriteriaInternalStubI
{
  ;
  
}
