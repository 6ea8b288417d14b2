/*
 * Memberless interface joining the generated internal-methods stub interface with
 * WorkflowSearchCriteriaCoreExtMethods.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WorkflowSearchCriteriaCoreExtInternalMethodsStubI;

public interface WorkflowSearchCriteriaCoreExtInternalMethods extends WorkflowSearchCriteriaCoreExtInternalMethodsStubI, WorkflowSearchCriteriaCoreExtMethods {
}
