/* Stand-in for the host platform: the definition of the delinquency workflow (DelProcessWorkflow),
 * which the host reads from its workflow configuration. The workflow drives the process it is linked
 * to: once the plan's grace period has ended it marks the process's inception; then it runs each event
 * of the process in order (getNextEvent) once the event's target date has come and the event is
 * approved: it calls the process method named for the event's name in
 * config/workflow/DelProcessWorkflow.properties, if any, and flags the event completed. After the last
 * event it waits for a trigger. A trigger completes the workflow; ExitDelinquency first moves the
 * process into that phase and records its exit date. */
package com.elnovio.pl.system.workflow.engine;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyProcessPhase;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Properties;

class DelinquencyWorkflowDefinition extends WorkflowDefinition {
  private static final String EVENT_ACTIONS = "config/workflow/DelProcessWorkflow.properties";

  private Properties _eventActions;

  @Override
  public boolean runDueStep(WorkflowInternal workflow) {
    DelinquencyProcess process = ((DelProcessWorkflow) workflow).getDelinquencyProcess();
    Date now = PLDependencies.getSystemClock().getDateTime();
    if (process.getInceptionDate() == null && !now.before(process.getGracePeriodEndDate())) {
      process.inception();
      return true;
    }
    DelinquencyProcessEvent event = process.getNextEvent();
    if (event == null) {
      return false;
    }
    Date target = event.getTargetDate();
    if (target == null || target.after(now) || !event.isApproved()) {
      return false;
    }
    String action = eventActions().getProperty(event.getEventName().getCode());
    if (action != null) {
      call(process, action.trim());
    }
    event.flagCompleted();
    return true;
  }

  @Override
  public void onTrigger(WorkflowInternal workflow, WorkflowTriggerKey trigger) {
    DelinquencyProcessPhase exit = (DelinquencyProcessPhase) DelinquencyProcessPhase.TC_EXITDELINQUENCY.get();
    if (exit.getCode().equals(trigger.getCode())) {
      DelinquencyProcess process = ((DelProcessWorkflow) workflow).getDelinquencyProcess();
      process.setPhase(exit);
      process.setExitDate(PLDependencies.getSystemClock().getDateTime());
    }
    workflow.complete();
  }

  @Override
  public String getWaitingStep(WorkflowInternal workflow) {
    DelinquencyProcessEvent event = ((DelProcessWorkflow) workflow).getDelinquencyProcess().getNextEvent();
    return event == null ? null : event.getEventName().getCode();
  }

  private static void call(DelinquencyProcess process, String method) {
    try {
      process.getClass().getMethod(method).invoke(process);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("The delinquency process has no step " + method, e);
    }
  }

  private synchronized Properties eventActions() {
    if (_eventActions == null) {
      _eventActions = DataFiles.properties(EVENT_ACTIONS);
    }
    return _eventActions;
  }
}
