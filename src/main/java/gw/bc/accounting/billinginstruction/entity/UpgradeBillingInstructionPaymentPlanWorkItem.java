/*
 * Publishes the UpgradeBillingInstructionPaymentPlanWorkItem entity to Gosu and adds no members
 * beyond its stub interface.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.UpgradeBillingInstructionPaymentPlanWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UpgradeBillingInstructionPaymentPlanWorkItem extends UpgradeBillingInstructionPaymentPlanWorkItemStubI
{
}
