/*
 * Empty class; all behavior comes from WorkflowSearchCriteriaCoreExtStub.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WorkflowSearchCriteriaCoreExtStub;

public class WorkflowSearchCriteriaCoreExtImpl extends WorkflowSearchCriteriaCoreExtStub {
}
