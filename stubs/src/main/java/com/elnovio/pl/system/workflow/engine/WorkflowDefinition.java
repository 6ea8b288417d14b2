/* Stand-in for the host platform: the definition of a workflow type, which the host reads from its
 * workflow configuration: the steps it runs when resumed and what its triggers do. Definitions are
 * found by the workflow's entity type or its nearest supertype that has one; a type with none has
 * no steps, and any trigger completes it. */
package com.elnovio.pl.system.workflow.engine;

import com.google.common.collect.ImmutableMap;

import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;

import gw.entity.IEntityType;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Map;

public class WorkflowDefinition {
  private static final WorkflowDefinition NO_STEPS = new WorkflowDefinition();

  private static final Map<String, WorkflowDefinition> BY_ENTITY = ImmutableMap.<String, WorkflowDefinition>of(
      "DelProcessWorkflow", new DelinquencyWorkflowDefinition());

  public static WorkflowDefinition of(WorkflowInternal workflow) {
    for (IEntityType type = (IEntityType) workflow.getIntrinsicType(); type != null; type = (IEntityType) type.getSupertype()) {
      WorkflowDefinition definition = BY_ENTITY.get(type.getRelativeName());
      if (definition != null) {
        return definition;
      }
    }
    return NO_STEPS;
  }

  /** Runs the workflow's next step if it is due; false when the workflow waits. */
  public boolean runDueStep(WorkflowInternal workflow) {
    return false;
  }

  public void onTrigger(WorkflowInternal workflow, WorkflowTriggerKey trigger) {
    workflow.complete();
  }

  /** The name of the step the active workflow waits in, or null. */
  public String getWaitingStep(WorkflowInternal workflow) {
    return null;
  }
}
