/*
 * Adapts producer payment work items to the distributed worker. Each item resolves to its
 * ProducerPaymentRecurrable. processExtractedBeanFromWorkItem recurs that recurrable once per due
 * period, committing its bundle after each recur. isProcessHeld reports a hold when the producer
 * is a target of the commission-payments hold type.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.entity.ProducerPaymentWorkItem;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.persistence.core.entity.KeyableBean;

public class ProducerPaymentDistributedWorker extends BCDistributedWorker<ProducerPaymentWorkItem> {

   @Override
   public KeyableBean extractBeanFromWorkItem(ProducerPaymentWorkItem workItem) {
     return ((ProducerPaymentWorkItemImpl) workItem).getProducerPaymentRecurrable();
   }

   @Override
   public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
      ProducerPaymentRecurrable recurrable = (ProducerPaymentRecurrable) keyableBean;
      // The loop catches up every missed period and only ends once recur() moves the next date
      // past now. For example, a recurrable two periods overdue recurs twice.
      while (recurrable.getNextDate().compareTo(DateTimeUtil.getNow()) <= 0) {
         InternalMethods.asRecurrableInternal(recurrable).recur();
        // Committing inside the loop persists each period's recurrence on its own rather than all
        // at once.
        recurrable.getBundle().commit();
      }
   }

   @Override
   protected boolean isProcessHeld(KeyableBean keyableBean) {
     return ((ProducerPaymentRecurrable) keyableBean).getProducer().isTargetOfHoldType(HoldType.TC_COMMISSIONPAYMENTS.get());
   }

}
