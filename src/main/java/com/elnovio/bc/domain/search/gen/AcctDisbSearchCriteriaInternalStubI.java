package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaInternal;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public interface AcctDisbSearchCriteriaInternalStubI 
      extends AcctDisbSearchCriteriaStubI, DisbSearchCriteriaInternal {
 
  
}
