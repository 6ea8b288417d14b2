/*
 * Memberless interface combining the extension's internal methods, the
 * WorkflowSearchCriteriaInternal contract and the WorkflowSearchCriteriaCoreExt entity type.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.impl.WorkflowSearchCriteriaInternal;

import gw.bc.workflow.entity.WorkflowSearchCriteriaCoreExt;

public interface WorkflowSearchCriteriaCoreExtInternal extends WorkflowSearchCriteriaCoreExtInternalMethods, WorkflowSearchCriteriaInternal, WorkflowSearchCriteriaCoreExt {
}
