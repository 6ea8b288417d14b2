/*
 * Pays the delayed commission payment carried by each CmsnPaymentWorkItem by creating a manual
 * payment to its producer, giving it to the commission payment and then executing it; no item is
 * reported as held.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.commission.entity.CmsnPaymentWorkItem;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.producer.entity.ManualPayment;
import gw.pl.persistence.core.entity.KeyableBean;

public class CommissionPaymentDistributedWorker extends BCDistributedWorker<CmsnPaymentWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(CmsnPaymentWorkItem workItem) {
    // The cast relies on every work item passed in being a CmsnPaymentWorkItemImpl.
    return ((CmsnPaymentWorkItemImpl) workItem).getDelayedCmsnPayment();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    DelayedCmsnPayment commissionPayment = (DelayedCmsnPayment) keyableBean;

    // pay the delayed commission payment through a manual payment to its producer
    ManualPayment manualPayment = BCEntities.createWithSameCurrencyAs(ManualPayment.TYPE, commissionPayment);
    manualPayment.setProducer(commissionPayment.getProducer());
    // The commission payment receives the manual payment before the manual payment is executed,
    // the same order CommissionPaymentImpl.executeManualPayment uses.
    InternalMethods.asCommissionPaymentInternal(commissionPayment).execute(manualPayment);
    InternalMethods.asManualPaymentInternal(manualPayment).execute();
  }

  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean) {
    // Processing is never held for any bean.
    return false;
  }

}
