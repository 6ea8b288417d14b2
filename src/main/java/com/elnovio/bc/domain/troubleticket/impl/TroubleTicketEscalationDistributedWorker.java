/*
 * Escalates one trouble ticket per work item. The worker reads the TroubleTicket from the item and
 * sets its escalated flag.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketEscalationWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

public class TroubleTicketEscalationDistributedWorker extends BCDistributedWorker<TroubleTicketEscalationWorkItem> {
  public TroubleTicketEscalationDistributedWorker() {
  }

  @Override
  public KeyableBean extractBeanFromWorkItem(TroubleTicketEscalationWorkItem item) {
    return ((TroubleTicketEscalationWorkItemImpl) item).getTroubleTicket();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean bean) {
    TroubleTicket troubleTicket = (TroubleTicket) bean;
    // After this flag is set, the finder's ESCALATED = false restriction leaves the ticket out of
    // later runs unless the flag is cleared again.
    troubleTicket.setEscalated(true);
  }

  @Override
  protected boolean isProcessHeld(KeyableBean bean) {
    return false;
  }
}
