/*
 * Adds no members; all behavior comes from the stub superclass.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.AgencyBillWorkflowStub;

public class AgencyBillWorkflowImpl extends AgencyBillWorkflowStub implements AgencyBillWorkflowInternal
{
}
