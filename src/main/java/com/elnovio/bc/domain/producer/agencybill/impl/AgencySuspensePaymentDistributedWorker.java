/*
 * Batch worker that tries to match each queued agency suspense item to a policy period. It unwraps
 * the suspense item from its work item and asks the configured event handler plugin for a matching
 * policy period. On a match it records the period on the item and hands the item back to the
 * plugin for follow-up processing.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.agencybill.entity.AGBLSuspPmntWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.eventhandler.IEventHandler;

/**
 * Agency Suspense Process Worker
 */
public class AgencySuspensePaymentDistributedWorker extends BCDistributedWorker<AGBLSuspPmntWorkItem> {

  @Override
  protected boolean isProcessHeld( KeyableBean target ) {
    // Suspense tracking does not have any restrictions based on 'hold' status of the entity.
    return false;
  }

  @Override
  public KeyableBean extractBeanFromWorkItem(AGBLSuspPmntWorkItem workItem) {
    // The cast assumes every work item handed to this worker is the AGBLSuspPmntWorkItemImpl
    // created by the suspense queue.
    return ((AGBLSuspPmntWorkItemImpl) workItem).getBaseSuspDistItem();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    final BaseSuspDistItem baseSuspDistItem = (BaseSuspDistItem) keyableBean;
    final IEventHandler eventHandlerPlugin =
        (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
    final PolicyPeriod policyPeriod =
        eventHandlerPlugin.matchAgencyBillSuspensePolicyPeriod(baseSuspDistItem);
    // When no period matches, the item is left unchanged. Its matching policy stays null, so it
    // still satisfies the suspense queue's search and can be picked up again.
    if(policyPeriod != null) {
      baseSuspDistItem.setMatchingPolicy(policyPeriod);
      eventHandlerPlugin.processAgencyBillSuspenseItemAfterPolicyMatch(baseSuspDistItem);
    }
  }
}
