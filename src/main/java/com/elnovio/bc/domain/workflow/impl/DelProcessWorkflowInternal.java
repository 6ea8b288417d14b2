/*
 * Memberless interface merging the generated stub interface with the DelProcessWorkflow entity
 * type.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.DelProcessWorkflowInternalStubI;

import gw.bc.workflow.entity.DelProcessWorkflow;

public interface DelProcessWorkflowInternal extends DelProcessWorkflowInternalStubI, DelProcessWorkflow {
}
