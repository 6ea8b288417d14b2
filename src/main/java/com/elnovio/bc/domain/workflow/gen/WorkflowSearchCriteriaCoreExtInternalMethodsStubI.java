package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

//GENERATED

public interface WorkflowSearchCriteriaCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, WorkflowSearchCriteriaCoreExtMethodsStubI
{

}
