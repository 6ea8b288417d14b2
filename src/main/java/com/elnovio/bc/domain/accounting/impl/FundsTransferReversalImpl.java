/*
 * Models a request to reverse a funds transfer transaction, attributed to the user who creates it.
 * execute refuses a transaction that is already reversed, then either reverses it right away or
 * opens an approval request, depending on the approval handler's authority check. Approval is
 * measured against the XFERFUNDSREVERSAL authority limit, using the amount of the original
 * transfer transaction.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.FundsTransferReversalStub;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

public class FundsTransferReversalImpl extends FundsTransferReversalStub implements FundsTransferReversalInternal {

  public void initNew() {
    super.initNew();
    setRequestingUserToBeTheCurrentUser();
  }

  private void setRequestingUserToBeTheCurrentUser() {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);
  }

  /**
   * The already-reversed check comes before the authority check, so an invalid reversal never
   * produces an approval request.
   */
  public void execute() {
    validateThatFundsTransferHasNotAlreadyBeenReversed();
    final BCApprovalHandler approvalHandler = this.getApprovalHandler();
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      this.getFundsTransferTransaction().reverse();
    } else {
      approvalHandler.approvalRequired(null);
    }
  }

  /**
   * Delegates to a fresh handler, which opens an approval activity only if the current user lacks
   * the authority.
   */
  public final FundsTransferReversalApprovalActivity initiateApprovalActivityIfUserLacksAuthority() {
    //noinspection ConstantConditions
    return this.getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  public FundsTransferReversalApprovalActivity getOpenApprovalActivity() {
    return this.getApprovalHandler().getOpenApprovalActivity();
  }

  // Typed accessor delegating to getActivitiesCreatedByApprovalByStatus.
  public final FundsTransferReversalApprovalActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo prop) {
    return getActivitiesCreatedByApprovalByStatus(prop);
  }

  public ApprovalResult requiresApproval(Key requestingUser) {
    // The amount checked is that of the transfer transaction being reversed, since the reversal
    // itself carries no amount.
    return Approvables.requiresApproval(requestingUser, this, AuthorityLimitType.TC_XFERFUNDSREVERSAL.get(),
            this.getFundsTransferTransaction().getAmount());
  }

  public FundsTransferReversalApprovalHandler getApprovalHandler() {
    // A new handler is built on every call, so the handler keeps no state between calls.
    return new FundsTransferReversalApprovalHandler(this);
  }

  @SuppressWarnings({"ConstantConditions"})
  private void validateThatFundsTransferHasNotAlreadyBeenReversed() {
    if (getFundsTransferTransaction().isReversed()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_FundsTransferAlreadyReversed);
    }
  }

}
