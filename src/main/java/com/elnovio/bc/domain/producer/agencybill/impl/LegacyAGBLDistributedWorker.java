/*
 * Batch worker for legacy agency bill cycles. It pulls the AgencyCycleProcess out of each work
 * item and initializes it, through the internal interface, with the process's own agency bill
 * cycle. Holds never block processing, because isProcessHeld always returns false.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.LegacyAGBLWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Agency Bill Legacy Process Worker
 */
public class LegacyAGBLDistributedWorker extends BCDistributedWorker<LegacyAGBLWorkItem> {

  @Override
  protected boolean isProcessHeld( KeyableBean target ) {
    // AGBLcycles does not have any restrictions based on 'hold' status of the entity.
    return false;
  }

  @Override
  public KeyableBean extractBeanFromWorkItem( LegacyAGBLWorkItem legacyAGBLWorkItem ) {
    return ( (LegacyAGBLWorkItemImpl) legacyAGBLWorkItem ).getAgencyCycleProcess();
  }

  @Override
  public void processExtractedBeanFromWorkItem( KeyableBean keyableBean ) {
    final AgencyCycleProcess agencyCycleProcess = (AgencyCycleProcess) keyableBean;
    // The cycle passed to initialize is read from the same process, so the process must already be
    // linked to its agency bill cycle.
    InternalMethods.asAgencyCycleProcessInternal(agencyCycleProcess).
        initialize(agencyCycleProcess.getAgencyBillCycle());
  }
}
