/*
 * Batch worker that closes policy periods: each work item yields its policy period, and that
 * period is then asked to close.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.bc.account.entity.PolicyClosureWorkItem;
import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.entity.KeyableBean;

public class PolicyClosureDistributedWorker extends BCDistributedWorker<PolicyClosureWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(PolicyClosureWorkItem workItem) {
    // The cast assumes that every work item is a PolicyClosureWorkItemImpl instance.
    PolicyClosureWorkItemImpl impl = (PolicyClosureWorkItemImpl) workItem;
    return impl.getPolicyPeriod();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    PolicyPeriod policyPeriod = (PolicyPeriod) keyableBean;
    try {
      // A period that fails the closure conditions is logged at info level with its ID and
      // skipped, so the item is not treated as failed; other exceptions propagate.
      InternalMethods.asPolicyPeriodInternal(policyPeriod).close();
    } catch (PolicyPeriod.CannotCloseException e) {
      // Not considered cause for error
      PLLoggerCategory.APPLICATION.info("PolicyPeriod " + policyPeriod.getID() + " failed to meet closure conditions: " + e.getMessage());
    }
  }

  @Override
  public boolean isProcessHeld(KeyableBean keyableBean) {
    // Never held, so every extracted period is processed.
    return false;
  }

}
