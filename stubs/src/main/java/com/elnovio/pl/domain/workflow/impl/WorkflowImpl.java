/* Stand-in for the host platform: the bean class base of workflows. Without step definitions a
 * workflow is Active from start() on, a trigger is available while it is active, and invoking one
 * completes it (complete()); advancing finds no step to run; the current step is the state's code. */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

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
    complete();
  }

  public void complete() {
    setState(WorkflowState.TC_COMPLETED.get());
  }

  /** Runs the workflow until it waits; with no step definitions there is no step to run. */
  public synchronized void advanceSynchronously() {
  }

  public String getCurrentStep() {
    return getState() == null ? null : getState().getCode();
  }
}
