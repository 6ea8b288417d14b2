/*
 * Concrete work item class built by the upgrade queue's creator, which sets its instruction ID.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.UpgradeBillingInstructionPaymentPlanWorkItemStub;

public class UpgradeBillingInstructionPaymentPlanWorkItemImpl extends UpgradeBillingInstructionPaymentPlanWorkItemStub implements UpgradeBillingInstructionPaymentPlanWorkItemInternal {
}
