/*
 * Memberless interface uniting the generated stub interface with the BCWorkflow entity type.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.BCWorkflowInternalStubI;

import gw.bc.workflow.entity.BCWorkflow;

public interface BCWorkflowInternal extends BCWorkflowInternalStubI, BCWorkflow {
}
