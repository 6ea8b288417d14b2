/*
 * Work-queue worker that restarts legacy delinquency processes. Each work item yields the
 * delinquency process it points to, and that process is then started with its reason. A
 * policy-level process is started with its policy period; any other process is started with its
 * account.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.delinquency.entity.LegacyDelinquencyWorkItem;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.pl.persistence.core.entity.KeyableBean;

public class LegacyDelinquencyDistributedWorker extends BCDistributedWorker<LegacyDelinquencyWorkItem>
{
  @Override
  public KeyableBean extractBeanFromWorkItem(LegacyDelinquencyWorkItem workItem)
  {
    LegacyDelinquencyWorkItemImpl ldworkItem = (LegacyDelinquencyWorkItemImpl) workItem;
    return ldworkItem.getDelinquencyProcess();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean)
  {
    DelinquencyProcessImpl process = (DelinquencyProcessImpl) keyableBean;
    // This branch is required, because PolicyDlnqProcessImpl.start(Account, ...) throws
    // UnsupportedOperationException; policy processes must go through the PolicyPeriod overload.
    if (process instanceof PolicyDlnqProcess)
    {
      PolicyDlnqProcess policyDlnqProcess = (PolicyDlnqProcess) process;
      InternalMethods.asPolicyDlnqProcessInternal(policyDlnqProcess).start(policyDlnqProcess.getPolicyPeriod(), process.getReason());
    }
    else
    {
      process.start(process.getAccount(), process.getReason());
    }
  }

  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean)
  {
    // Never reports a process as held, so holds do not stop these items from being processed.
    return false;
  }
}
