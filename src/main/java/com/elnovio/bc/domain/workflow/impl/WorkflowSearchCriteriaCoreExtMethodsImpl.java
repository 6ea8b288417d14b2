/*
 * Implements the internal methods interface over the generated stub and adds nothing beyond a
 * constructor.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WorkflowSearchCriteriaCoreExtMethodsStub;

import gw.pl.workflow.entity.WorkflowSearchCriteria;

public class WorkflowSearchCriteriaCoreExtMethodsImpl extends WorkflowSearchCriteriaCoreExtMethodsStub implements WorkflowSearchCriteriaCoreExtInternalMethods
{
  /**
   * Passes the owning criteria straight to the stub constructor.
   */
  public WorkflowSearchCriteriaCoreExtMethodsImpl(WorkflowSearchCriteria owner)
  {
    super(owner);
  }
}
