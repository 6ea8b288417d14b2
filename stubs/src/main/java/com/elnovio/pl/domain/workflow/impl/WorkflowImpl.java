/* Stand-in for the host platform: the bean class base of workflows, and its engine. A workflow is
 * Active from start() on and waits there until the Workflow queue resumes it (advanceSynchronously);
 * then its definition (WorkflowDefinition, by the workflow's entity type) runs each step that is due,
 * until one is not. A trigger is available while it is active; invoking one hands it to the
 * definition. A workflow type with no definition has no steps, and a trigger completes it. */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;
import com.elnovio.pl.system.workflow.engine.WorkflowDefinition;

import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

public abstract class WorkflowImpl extends AbstractEditableBeanProxy implements WorkflowInternal {

  public void start() {
    setState(WorkflowState.TC_ACTIVE.get());
  }

  public boolean isActive() {
    return WorkflowState.TC_ACTIVE.get().equals(getState());
  }

  public boolean isTriggerAvailable(WorkflowTriggerKey trigger) {
    return isActive();
  }

  public void invokeTrigger(WorkflowTriggerKey trigger) {
    if (!isTriggerAvailable(trigger)) {
      throw new IllegalStateException("Trigger " + trigger.getCode() + " is not available on " + this);
    }
    WorkflowDefinition.of(this).onTrigger(this, trigger);
  }

  public void complete() {
    setState(WorkflowState.TC_COMPLETED.get());
  }

  /** Runs the workflow's due steps, one after the other, until it waits or is no longer active. */
  public synchronized void advanceSynchronously() {
    WorkflowDefinition definition = WorkflowDefinition.of(this);
    while (isActive() && definition.runDueStep(this)) {
      // the next step may be due as well
    }
  }

  public String getCurrentStep() {
    String step = isActive() ? WorkflowDefinition.of(this).getWaitingStep(this) : null;
    return step != null ? step : getState() == null ? null : getState().getCode();
  }
}
