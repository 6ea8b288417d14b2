/*
 * Worker for the charge-hold release queue. It pulls the charge out of each work item and clears
 * that charge's hold by setting its status to none.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ReleaseChgHoldWorkItem;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.pl.persistence.core.entity.KeyableBean;

public class ReleaseChargeHoldDistributedWorker extends BCDistributedWorker<ReleaseChgHoldWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(ReleaseChgHoldWorkItem workItem) {
    // The cast requires every work item to be a ReleaseChgHoldWorkItemImpl.
    return ((ReleaseChgHoldWorkItemImpl) workItem).getCharge();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    Charge charge = (Charge) keyableBean;
    charge.setHold(ChargeHoldStatus.TC_NONE.get(), null, true);
  }

  @Override
  public boolean isProcessHeld(KeyableBean keyableBean) {
    // Returns false for every charge, so the worker never holds back an item.
    return false;
  }

}
