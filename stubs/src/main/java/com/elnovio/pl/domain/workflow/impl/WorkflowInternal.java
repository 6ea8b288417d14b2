/* Stand-in for the host platform: the host-internal side of a workflow. */
package com.elnovio.pl.domain.workflow.impl;

import gw.pl.workflow.entity.Workflow;

public interface WorkflowInternal extends Workflow {
  boolean isActive();

  void complete();

  void advanceSynchronously();
}
