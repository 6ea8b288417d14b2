/*
 * Gives commission payments their common behaviour: it records who created a payment, marks a
 * payment paid once it is linked to a producer payment, and reports that no approval is needed.
 * executeManualPayment creates a manual payment in the payment's currency for its producer, links
 * it through execute, then runs it.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.commission.gen.CommissionPaymentStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.producer.entity.ManualPayment;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public abstract class CommissionPaymentImpl extends CommissionPaymentStub implements CommissionPaymentInternal {

  @Override
  public void initNew() {
    super.initNew();
    // The requesting user is whoever is current when the payment is first initialised.
    setRequestingUser(PLDependencies.getCommonDependencies().getCurrentUser());
  }

  @Override
  public void execute(ProducerPayment producerPayment) {
    // Both checks run before any field is set: the payment must be approved and must not already
    // have a producer payment, so a second call throws IllegalStateException and leaves the
    // payment unchanged.
    Preconditions.checkState(ApprovalStatus.TC_APPROVED.get().equals(this.getApprovalStatus()), "Not Approved");
    Preconditions.checkState(getProducerPayment() == null, "ProducerPayment cannot already be set!");
    setProducerPayment(producerPayment);
    setPaid(Boolean.TRUE);
  }

  protected final void executeManualPayment() {
    ManualPayment manualPayment = BCEntities.createWithSameCurrencyAs(ManualPayment.TYPE, this);
    manualPayment.setProducer(getProducer());
    // Linking first means the approval and not-yet-linked checks throw before the manual payment
    // is executed.
    execute(manualPayment);
    InternalMethods.asManualPaymentInternal(manualPayment).execute();
  }

  @Override
  public BCApprovalHandler getApprovalHandler() {
    // No approval handler or approving user is supplied, and requiresApproval always answers that
    // none is needed.
    return null;
  }

  @Override
  public UserGroupPair getApprovingUser(Key userId) {
    return null;
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    return ApprovalResult.NO_APPROVAL_REQUIRED;
  }

}
