/*
 * Worker for legacy collateral work items: it loads each item's collateral and calls
 * touchAndMarkComputedAmountsDirty on it. Items are never treated as held.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.LegacyCollateralWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

public class LegacyCollateralDistributedWorker extends BCDistributedWorker<LegacyCollateralWorkItem> {
  @Override
  public KeyableBean extractBeanFromWorkItem(LegacyCollateralWorkItem workItem) {
    return ((LegacyCollateralWorkItemImpl) workItem).getCollateral();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    Collateral collateral = (Collateral) keyableBean;
    collateral.touchAndMarkComputedAmountsDirty();
  }

  @Override
  public boolean isProcessHeld(KeyableBean keyableBean) {
    // Always false, so no item is skipped as held.
    return false;
  }
}
