package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.workflow.impl.WorkflowSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowSearchCriteriaImpl;

//GENERATED

public class WorkflowSearchCriteriaCoreExtStub extends WorkflowSearchCriteriaImpl implements WorkflowSearchCriteriaCoreExtInternal
{

}
