/*
 * Implements AdvanceCmsnPayment. Creation records the current user as requester and attaches an
 * AdvcCmsnAuthEvent in the same bundle. Execution adds a ProducerAdvancePayable for the full
 * amount to the producer payment. Approval questions go to a freshly built
 * AdvanceCmsnPaymentApprovalHandler, and requiresApproval checks the ADVANCECOMMISSION authority
 * limit against the amount.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.commission.gen.AdvanceCmsnPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.community.entity.AdvcCmsnAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

public class AdvanceCmsnPaymentImpl
  extends AdvanceCmsnPaymentStub
  implements AdvanceCmsnPaymentInternal
{
  @Override
  public void initNew() {

    // Base initialization runs before this entity's own setup; the cast requires the current user
    // to be a UserCoreExt, otherwise a ClassCastException is thrown.
    super.initNew();
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser( currentUser );
    
    AdvcCmsnAuthEvent authorityEvent = BCEntities.create(AdvcCmsnAuthEvent.TYPE, this.getBundle());
    authorityEvent.setUser( currentUser );
    authorityEvent.setAdvanceCmsnPayment( this );
  }

  @Override
  public void execute( ProducerPayment producerPayment ) {

    super.execute( producerPayment );
    payAdvance(producerPayment, getAmount());
  }

  private void payAdvance( ProducerPayment producerPayment, MonetaryAmount advanceAmount ) {

    // Zero or negative amounts fail with IllegalArgumentException, so an amount of 0.00 never
    // produces a payable while 100.00 passes.
    Preconditions.checkArgument(MonetaryAmountsInternal.isPositive(advanceAmount), "advanceAmount must be positive but was %s.", advanceAmount);

    // The payable is created in this payment's bundle and tied to this payment, then joined to the
    // producer payment through its internal view.
    ProducerAdvancePayable advancePayable =
        BCDependencies.accounting().getTransactionFactory()
        .producerAdvancePayable( this.getBundle(), this, advanceAmount
    );

    InternalMethods.asProducerPaymentInternal( producerPayment ).addTransaction(advancePayable);
  }

  @Override
  public final AdvcCmsnApprActivity initiateApprovalActivityIfUserLacksAuthority() {

    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public AdvcCmsnApprActivity getOpenApprovalActivity() {
    
    return getApprovalHandler().getOpenApprovalActivity();
  }

  @Override
  public AdvanceCmsnPaymentApprovalHandler getApprovalHandler() {
    // No caching: each call returns a distinct handler wrapping this payment.
    return new AdvanceCmsnPaymentApprovalHandler( this );
  }

  @Override
  public ApprovalResult requiresApproval( Key userId ) {

    // The typekey's get() result is cast to AuthorityLimitType, and the payment amount is the
    // value compared against that limit for the given user.
    return Approvables.requiresApproval( userId, this, (AuthorityLimitType) AuthorityLimitType.TC_ADVANCECOMMISSION.get(), getAmount() );
  }

}
