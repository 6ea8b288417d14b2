/*
 * Turns each work item into its policy billing instruction and initializes that instruction's
 * payment plan. A new-policy-period instruction first gets its policy period's payment plan copied
 * onto it. The held check returns false for every bean, so no instruction is held back.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.UpgradeBillingInstructionPaymentPlanWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

public class UpgradeBillingInstructionPaymentPlanDistributedWorker extends BCDistributedWorker<UpgradeBillingInstructionPaymentPlanWorkItem> {
  @Override
  public KeyableBean extractBeanFromWorkItem(UpgradeBillingInstructionPaymentPlanWorkItem workItem) {
    // The cast relies on the queue's creator, which only builds the Impl class, so every item
    // reaching here is of that type.
    return ((UpgradeBillingInstructionPaymentPlanWorkItemImpl) workItem).getPolicyBillingInstruction();
  }

  @Override
  protected boolean isProcessHeld(KeyableBean entityFromWorkItem) {
    // Returns false for every bean, so nothing is left unprocessed as held.
    return false;
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean entityFromWorkItem) {
    PlcyBillingInstruction policyBillingInstruction = (PlcyBillingInstruction) entityFromWorkItem;

    // Only new-policy-period instructions get the period's plan copied. Other instruction kinds go
    // straight to the initialize call.
    if (policyBillingInstruction instanceof NewPlcyPeriodBIImpl) {
      NewPlcyPeriodBIImpl newPlcyPeriodBIImpl = (NewPlcyPeriodBIImpl) policyBillingInstruction;
      // Runs before initializePaymentPlan below, so the copied plan is already on the instruction
      // when that call runs.
      newPlcyPeriodBIImpl.setPolicyPaymentPlan(policyBillingInstruction.getPolicyPeriod().getPaymentPlan());
    }

    InternalMethods.asPlcyBillingInstructionInternal(policyBillingInstruction).initializePaymentPlan();
  }
}
