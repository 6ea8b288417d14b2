/*
 * Distributed worker for advance expiration work items. It unwraps each item into its advance
 * commission payment, expires advances on that payment's producer, then marks the payment expired;
 * no bean is ever treated as held.
 */
package com.elnovio.bc.domain.commission;

import com.elnovio.bc.domain.commission.impl.AdvanceExpirationWorkItemImpl;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.AdvanceExpirationWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

public class AdvanceExpirationDistributedWorker extends BCDistributedWorker<AdvanceExpirationWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(AdvanceExpirationWorkItem workItem) {

    // The cast relies on items coming from the queue's creator, which builds
    // AdvanceExpirationWorkItemImpl instances; any other implementation would throw
    // ClassCastException here.
    AdvanceExpirationWorkItemImpl advanceExpirationWorkItem = (AdvanceExpirationWorkItemImpl) workItem;
    return advanceExpirationWorkItem.getAdvanceCmsnPayment();
  }

  @Override
  public void processExtractedBeanFromWorkItem(final KeyableBean item) {
    AdvanceCmsnPayment advanceCmsnPayment = (AdvanceCmsnPayment) item;
    // expireAdvances runs on the whole producer before the flag is set, and setting Expired to
    // TRUE keeps the queue's finder, which matches only Expired = FALSE, from selecting this
    // payment again.
    InternalMethods.asProducerInternal(advanceCmsnPayment.getProducer()).expireAdvances();
    InternalMethods.asAdvanceCmsnPaymentInternal(advanceCmsnPayment).setExpired(Boolean.TRUE);
  }

  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean) {
    return false;
  }


}
