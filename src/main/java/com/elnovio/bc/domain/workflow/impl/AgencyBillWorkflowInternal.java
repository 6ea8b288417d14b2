/*
 * Memberless interface combining the generated internal stub interface with the AgencyBillWorkflow
 * entity type.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.AgencyBillWorkflowInternalStubI;

import gw.bc.workflow.entity.AgencyBillWorkflow;

public interface AgencyBillWorkflowInternal extends AgencyBillWorkflowInternalStubI, AgencyBillWorkflow {
}
