/*
 * Implements a bonus commission payment entity. On creation it records the current user as the
 * requester and attaches a new authority event for that user. It sends approval questions to an
 * approval handler that is built fresh on each call. Whether approval is needed is decided by
 * comparing the payment amount with the bonus commission authority limit.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.commission.gen.BonusCmsnPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.community.entity.BonusCmsnAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

public class BonusCmsnPaymentImpl extends BonusCmsnPaymentStub implements BonusCmsnPaymentInternal {
  @Override
  public void initNew() {
    super.initNew();
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    this.setRequestingUser(currentUser);
    // The event is created in this payment's own bundle and linked back to it, so it is committed
    // along with the payment.
    BonusCmsnAuthEvent authorityEvent = BCEntities.create(BonusCmsnAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setBonusCmsnPayment(this);
  }

  /**
   * Asks the accounting transaction factory for a producer-code bonus earned transaction, built in
   * this payment's bundle.
   */
  protected CommissionEarned earnCommission() {
    return BCDependencies.accounting().getTransactionFactory().prodCodeBonusEarned(getBundle(), this);
  }

  @Override
  public final BonusCmsnApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public final BonusCmsnApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  @Override
  public final BonusCmsnPaymentApprovalHandler getApprovalHandler() {
    // Each call builds a new handler, so nothing is kept between the two approval methods above.
    return new BonusCmsnPaymentApprovalHandler(this);
  }

  /**
   * Checks the given user's bonus commission authority limit against the payment amount as it
   * stands.
   */
  public ApprovalResult requiresApproval(Key userId) {
    return Approvables.requiresApproval(userId, this,
        AuthorityLimitType.TC_BONUSCOMMISSION.get(), getAmount());
  }
}
