/*
 * Joins the generated internal stub interface with the public work item entity interface, which
 * the Impl class implements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.UpgradeBillingInstructionPaymentPlanWorkItemInternalStubI;

import gw.bc.accounting.billinginstruction.entity.UpgradeBillingInstructionPaymentPlanWorkItem;

public interface UpgradeBillingInstructionPaymentPlanWorkItemInternal extends UpgradeBillingInstructionPaymentPlanWorkItemInternalStubI, UpgradeBillingInstructionPaymentPlanWorkItem {
}
