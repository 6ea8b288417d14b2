/*
 * Memberless interface that only extends the generated WorkflowSearchCriteriaCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WorkflowSearchCriteriaCoreExtMethodsStubI;

public interface WorkflowSearchCriteriaCoreExtMethods extends WorkflowSearchCriteriaCoreExtMethodsStubI {
}
