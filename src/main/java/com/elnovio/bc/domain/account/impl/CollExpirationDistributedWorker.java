/*
 * Processes one collateral-expiration work item. It loads the collateral requirement the item
 * points to, sets that requirement's compliance to Closed, and marks the owning collateral's
 * computed amounts dirty. BCDistributedWorker drives these calls; this class supplies only the
 * extraction, the processing and the hold decision.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.CollExpirationWorkItem;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.ComplianceStatus;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * @see com.elnovio.bc.system.batchprocessing.BCDistributedWorker
 */
public class CollExpirationDistributedWorker extends BCDistributedWorker<CollExpirationWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(final CollExpirationWorkItem workItem) {
    // The cast only succeeds for items created as CollExpirationWorkItemImpl, which is what
    // CollExpirationWorkQueue's creator produces.
    return ((CollExpirationWorkItemImpl) workItem).getCollateralRequirement();
  }

  @Override
  public void processExtractedBeanFromWorkItem(final KeyableBean forStartedSystem) {
    final CollateralRequirement collReq = (CollateralRequirement) forStartedSystem;
    collReq.setCompliance((ComplianceStatus) ComplianceStatus.TC_CLOSED.get());

    InternalMethods.asCollateralInternal(collReq.getCollateral()).markComputedAmountsDirty();
  }

  @Override
  public boolean isProcessHeld(final KeyableBean forStartedSystem) {
    // Items are never held back by this worker.
    return false;
  }
}
