/*
 * Binds a workflow to its DelinquencyProcess. The insert and update callbacks both recompute the
 * process status before the row is written. Advancing is skipped while the process is held.
 * Completion runs the stub logic first and then traces the process ID and status.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;
import com.elnovio.bc.domain.workflow.gen.DelProcessWorkflowStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.system.BCLoggerCategory;
import gw.bc.delinquency.entity.DelinquencyProcess;

public class DelProcessWorkflowImpl extends DelProcessWorkflowStub
    implements UpdateCallback,
    InsertCallback,
    DelProcessWorkflowInternal {
  @Override
  public void complete() {
    super.complete();
    BCLoggerCategory.SERVER_WORKFLOW.trace("DelProcessWorkflow completed with DelinquencyProcess("+getDelinquencyProcess().getID()+") state to be updated to: " + getDelinquencyProcess().getStatus());
  }

  @Override
  public synchronized void advanceSynchronously() {
    DelinquencyProcess process = this.getDelinquencyProcess();
    // Don't advance a held delinquency process
    if (!InternalMethods.asDelinquencyProcessInternal(process).isHeld()) {
      super.advanceSynchronously();
    }
  }

  public void beforeUpdate() {
    updateDelinquencyProcessStatus();
  }

  public void beforeInsert() {
    updateDelinquencyProcessStatus();
  }

  private void updateDelinquencyProcessStatus() {
    // The cast requires the process to be a DelinquencyProcessImpl; any other implementation fails
    // with ClassCastException.
    DelinquencyProcessImpl delinquencyProcess = (DelinquencyProcessImpl) this.getDelinquencyProcess();
    // Update the status of the Delinquency Process.
    delinquencyProcess.updateStatus();
  }
}
