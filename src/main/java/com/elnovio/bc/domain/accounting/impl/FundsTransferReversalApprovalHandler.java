/*
 * Handles approval for reversing a funds transfer transaction, following the same pattern as the
 * funds transfer handler. Its activities name the transaction number and the rendered amount of
 * the transfer transaction being reversed. When the approval goes through, it calls the reversal's
 * execute method, which checks once more that the transaction is not already reversed and then
 * checks authority again before reversing. Approval authority is the base handler's result passed
 * through a helper class that is called reflectively by name.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

/**
 * The bean is typed as FundsTransferReversalImpl rather than the public entity so that execute()
 * can be called directly.
 */
public class FundsTransferReversalApprovalHandler extends BCApprovalHandler<FundsTransferReversalApprovalActivity, FundsTransferReversalImpl> {

  FundsTransferReversalApprovalHandler(FundsTransferReversalImpl approvableBean) {
    super(approvableBean);
  }

  @Override
  protected FundsTransferReversalApprovalActivity createApprovalActivity(@Nullable final String[] messages) {
    final FundsTransferReversal fundsTransferReversal = _approvableBean;
    final FundsTransferReversalApprovalActivity fundsTransferReversalInternal =
            ActivityCreatedByApprFactory.createFundsTransferReversalApprActivity(fundsTransferReversal);
    assignApprovalActivity(fundsTransferReversalInternal, messages);
    // The subject identifies the reversal by the transaction number together with the amount of
    // the transfer transaction.
    fundsTransferReversalInternal.setSubject(
        BCDisplayKeys.Java_Approval_Required_ActivitySubject_FundsTransferReversal.localize(
            fundsTransferReversal.getFundsTransferTransaction().getTransactionNumber(),
            MonetaryAmounts.render(fundsTransferReversal.getFundsTransferTransaction().getAmount())));
    return fundsTransferReversalInternal;
  }

  @Override
  public FundsTransferReversalApprovalActivity createNotificationActivity(final String reasonForRejection) {
    final FundsTransferReversal fundsTransferReversal = _approvableBean;
    final FundsTransferReversalApprovalActivity fundsTransferReversalInternal =
            ActivityCreatedByApprFactory.createFundsTransferReversalApprActivity(fundsTransferReversal);
    populateAndAssignNotificationActivity(fundsTransferReversalInternal, fundsTransferReversal.getRequestingUser(), reasonForRejection);
    return fundsTransferReversalInternal;
  }

  @Override
  protected void populateAndAssignNotificationActivity(FundsTransferReversalApprovalActivity notificationActivity,
      User requestingUser, String reasonForRejection) {
    // The base method runs first, so the reversal-specific subject and description below replace
    // anything it writes.
    super.populateAndAssignNotificationActivity(notificationActivity, requestingUser, reasonForRejection);
    final FundsTransferReversal fundsTransferReversal = _approvableBean;
    String amountFormattedForUser = MonetaryAmounts.render(fundsTransferReversal.getFundsTransferTransaction()
    .getAmount());
    notificationActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_FundsTransferReversal.localize(
    fundsTransferReversal.getFundsTransferTransaction().getTransactionNumber(), amountFormattedForUser));
    // Unlike the transfer's notice, this description has no creation time: it has the transaction
    // number, the amount, the rejecting user and the reason.
    notificationActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_FundsTransferReversal.localize(
        fundsTransferReversal.getFundsTransferTransaction().getTransactionNumber(),
        amountFormattedForUser,
        PLDependencies.getCommonDependencies().getCurrentUser(),
        reasonForRejection
    ));
  }

  @Override
  public void executeApprovableAction() {
    // execute() checks that the transaction is not already reversed and checks authority again, so
    // an approved action may still turn into a new approval request instead of a reversal.
    _approvableBean.execute();
  }

  @Override
  public void approvalRequired(@Nullable final String[] messages) throws NoAssignmentFoundException {
    // An open approval activity makes this a no-op, which prevents duplicate requests for the same
    // reversal.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      final FundsTransferReversalApprovalActivity fundsTransferReversalActivity =
              createApprovalActivity(messages);
      String fundsTransferReversalApprovalDescription = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
          _approvableBean.getRequestingUser(), fundsTransferReversalActivity.getAssignedUser()
      );
      fundsTransferReversalActivity.setDescription( fundsTransferReversalApprovalDescription );
   }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // Check whether the current user has the authority to execute the approved action;
    // if not, a follow-up approval activity is created.
    if (!isCurrentUserCanApproveAction()) {
      final FundsTransferReversalApprovalActivity followUpActivity = createApprovalActivity(null);
      // When the follow-up is assigned back to the current user, the AssignedToSelf wording is
      // used, which leaves out the assignee argument.
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(followUpActivity.getAssignedUser())) {
        followUpActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(_approvableBean.getRequestingUser(),
          PLDependencies.getCommonDependencies().getCurrentUser(), followUpActivity.getAssignedUser()));
      } else {
        followUpActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(_approvableBean.getRequestingUser(),
          PLDependencies.getCommonDependencies().getCurrentUser()));
      }
    } else {
      super.approved();
    }
  }

  @Override
  public void rejected(@Nullable final String reasonForRejection) throws InsufficientPermissionException {
    // Notify through the Gosu helper when the requesting user belongs to any group.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", this, reasonForRejection);
    }

    // The base rejection always runs, whether or not the helper was called.
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The system verdict is computed first and handed to the helper, whose Boolean result is the
    // final answer.
    boolean approvedBySystem = super.isCurrentUserCanApproveAction();
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "isCanApproveFundsTransferReversal",
    _approvableBean, approvedBySystem);
  }
}
