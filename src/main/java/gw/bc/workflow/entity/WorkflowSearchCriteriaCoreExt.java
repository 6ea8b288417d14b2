/*
 * Combines the core-ext method contract with the platform workflow search criteria type, declaring
 * nothing itself.
 */
package gw.bc.workflow.entity;

import com.elnovio.bc.domain.workflow.impl.WorkflowSearchCriteriaCoreExtMethods;

import gw.pl.workflow.entity.WorkflowSearchCriteria;

public interface WorkflowSearchCriteriaCoreExt extends WorkflowSearchCriteriaCoreExtMethods, WorkflowSearchCriteria {}
