package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.entity.SuspensePaymentWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.payment.ISuspensePayment;

/**
 * Batch worker that applies each queued suspense payment through the configured ISuspensePayment
 * plugin.
 */
public class SuspensePaymentDistributedWorker extends BCDistributedWorker<SuspensePaymentWorkItem> {

  /**
   * @param workItem the work item to extract the suspense payment from
   * @return work item's affected entity (SuspensePayment is a KeyableBean)
   */
  @Override
  public KeyableBean extractBeanFromWorkItem(SuspensePaymentWorkItem workItem) {
    // Assumes every work item is a SuspensePaymentWorkItemImpl; any other implementation fails the
    // cast.
    return ((SuspensePaymentWorkItemImpl) workItem).getSuspensePayment();
  }


  /**
   * @param keyableBean this is the same bean returned in
   *                    the extract call
   */
 @Override
public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    SuspensePayment suspensePayment = (SuspensePayment) keyableBean;
    // get plugin
    ISuspensePayment suspensePaymentPlugin = (ISuspensePayment) PLDependencies.getPluginConfig().getPlugin(ISuspensePayment.class);
    // apply suspense payment
    suspensePaymentPlugin.apply(suspensePayment);
  }

  /**
   * Suspense payments are never held, so every extracted bean is processed.
   */
  @Override
  public boolean isProcessHeld(KeyableBean keyableBean) {
    return false;
  }
}
