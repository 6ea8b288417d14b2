package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public interface CommissionPlanSearchCriteriaInternalStubI 
      extends NotInCurrencySiloInternal,  CommissionPlanSearchCriteriaStubI, VersionableInternal {
 
}
