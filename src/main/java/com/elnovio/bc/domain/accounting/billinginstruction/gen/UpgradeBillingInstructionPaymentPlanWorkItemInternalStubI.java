/*
 * Declares the internal contract of the payment-plan upgrade work item. It combines the public
 * stub with NotInCurrencySiloInternal, KeyableBeanInternal and WorkItemInternal. It adds one link
 * to a PlcyBillingInstruction, offered both as an entity and as its Key.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface UpgradeBillingInstructionPaymentPlanWorkItemInternalStubI extends UpgradeBillingInstructionPaymentPlanWorkItemStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal, com.elnovio.pl.domain.workqueue.impl.WorkItemInternal {

  public gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction getPolicyBillingInstruction();

  public void setPolicyBillingInstruction(gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction value);

  public gw.pl.persistence.core.Key getPolicyBillingInstructionID();

  public void setPolicyBillingInstructionID(gw.pl.persistence.core.Key value);
}
