/*
 * Handles approval for a funds transfer: it builds approval and rejection activities and decides
 * what happens when an approval is given or refused. Both kinds of activity come from the same
 * factory method. Their subject and description are localized text built from the rendered amount
 * and from the source and target, which are read through the transfer's internal view. When the
 * approval goes through, the action creates the transfer's transaction. Whether the current user
 * may approve is decided by the base handler's result together with a helper class that is looked
 * up by name at runtime and called reflectively.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class FundsTransferApprovalHandler extends BCApprovalHandler<FundsXferApprActivity, FundsTransfer> {

  /**
   * Package-private: FundsTransferImpl.getApprovalHandler builds a new handler around the bean on
   * every call, so a handler holds no state beyond that bean.
   */
  FundsTransferApprovalHandler(FundsTransfer approvableBean) {
    super(approvableBean);
  }

  @Override
  protected FundsXferApprActivity createApprovalActivity(@Nullable final String[] messages) {
    final FundsTransfer fundsTransfer = _approvableBean;
    final FundsXferApprActivity fundsXferApprActivity = ActivityCreatedByApprFactory.createFundsXferApprActivity(fundsTransfer);
    assignApprovalActivity(fundsXferApprActivity, messages);
    fundsXferApprActivity.setSubject(
      BCDisplayKeys.Java_Approval_Required_ActivitySubject_FundsTransfer.localize(
        MonetaryAmounts.render(fundsTransfer.getAmount()),
        InternalMethods.asFundsTransferInternal(fundsTransfer).getSource(),
        InternalMethods.asFundsTransferInternal(fundsTransfer).getTarget()));
    return fundsXferApprActivity;
  }

  @Override
  public FundsXferApprActivity createNotificationActivity(final String reasonForRejection) {
    final FundsTransfer fundsTransfer = _approvableBean;
    final FundsXferApprActivity fundsXferApprActivity = ActivityCreatedByApprFactory.createFundsXferApprActivity(fundsTransfer);
    populateAndAssignNotificationActivity(fundsXferApprActivity, fundsTransfer.getRequestingUser(), reasonForRejection);
    return fundsXferApprActivity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(FundsXferApprActivity notificationActivity,
      User requestingUser, String reasonForRejection) {
    // The base method runs first, so any subject or description it writes is overwritten by the
    // transfer-specific text set below.
    super.populateAndAssignNotificationActivity(notificationActivity, requestingUser, reasonForRejection);
    final FundsTransfer fundsTransfer = _approvableBean;
    // The amount is rendered once and reused in both the subject and the description so the two
    // always show the same text.
    String amountFormattedForUser = MonetaryAmounts.render(fundsTransfer.getAmount());
    notificationActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_FundsTransfer.localize(
      amountFormattedForUser,
      InternalMethods.asFundsTransferInternal(fundsTransfer).getSource(),
      InternalMethods.asFundsTransferInternal(fundsTransfer).getTarget()));
    // The description adds the transfer's creation time, the current user (the one rejecting) and
    // the rejection reason to the amount, source and target.
    notificationActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_FundsTransfer.localize(
      amountFormattedForUser,
      InternalMethods.asFundsTransferInternal(fundsTransfer).getSource(),
      InternalMethods.asFundsTransferInternal(fundsTransfer).getTarget(),
      fundsTransfer.getCreateTime(),
      PLDependencies.getCommonDependencies().getCurrentUser(),
      reasonForRejection
    ));
  }

  @Override
  public void executeApprovableAction() {
    // Runs FundsTransferImpl.createTransaction, which validates the source and target before the
    // transaction factory is called.
    InternalMethods.asFundsTransferInternal(_approvableBean).createTransaction();
  }

  @Override
  public void approvalRequired(@Nullable final String[] messages) throws NoAssignmentFoundException {
    final FundsTransfer fundsTransfer = _approvableBean;
    // While an approval activity is still open this call does nothing and the messages are
    // ignored, so repeated requests never stack up duplicate activities.
    if (fundsTransfer.getOpenApprovalActivity() == null) {
      final FundsXferApprActivity fundsXferApprActivity = createApprovalActivity(messages);
      // The assigned user is read only after createApprovalActivity has assigned the activity, so
      // the description can name both the requester and the approver.
      String fundsTransferApprovalDescription = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
        fundsTransfer.getRequestingUser(), fundsXferApprActivity.getAssignedUser()
      );
      fundsXferApprActivity.setDescription( fundsTransferApprovalDescription );
    }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // With enough authority the base approval proceeds; without it, no transaction is made and the
    // approval is passed on to someone else.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      // The current user lacks the authority, so a follow-up approval activity is created.
      final FundsXferApprActivity followUpActivity = createApprovalActivity(null);
      // When assignment routes the follow-up back to the current user, the shorter AssignedToSelf
      // text is used, because naming that user twice adds nothing.
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(followUpActivity.getAssignedUser())) {
        followUpActivity.setDescription( BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(_approvableBean.getRequestingUser(),
                PLDependencies.getCommonDependencies().getCurrentUser(), followUpActivity.getAssignedUser()) );
      } else {
        followUpActivity.setDescription( BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(_approvableBean.getRequestingUser(),
                    PLDependencies.getCommonDependencies().getCurrentUser()) );
      }
    }
  }

  @Override
  public void rejected(final String reasonForRejection) throws InsufficientPermissionException {
    // The reflective helper runs only when the requesting user belongs to at least one group;
    // super.rejected runs afterwards in every case.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", this, reasonForRejection);
    }
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base handler's verdict is passed in as an argument, and the helper's Boolean return is
    // the final answer, so the helper can override the system decision either way.
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "isCanApproveFundsTransfer",
        _approvableBean, super.isCurrentUserCanApproveAction());
  }
}
