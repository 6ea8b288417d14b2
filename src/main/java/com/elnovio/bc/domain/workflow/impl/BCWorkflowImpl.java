/*
 * Empty class; every member is inherited from BCWorkflowStub.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.BCWorkflowStub;

public class BCWorkflowImpl extends BCWorkflowStub implements BCWorkflowInternal
{
}
