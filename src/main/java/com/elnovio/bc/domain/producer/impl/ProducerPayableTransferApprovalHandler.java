/*
 * Runs the approval workflow for producer payable transfers by creating approval, follow-up and
 * rejection-notification activities for the transfer held in the inherited _approvableBean. When
 * approval is needed, approvalRequired builds an activity only if the transfer has no open one.
 * The approved method either hands off to the base class or, if the current user still lacks
 * authority, raises a follow-up activity. The final authority check and extra rejection handling
 * are delegated to static methods on gw.approval.BCApprovalHandlerUtil, which are looked up by
 * name at run time. After approval, executeApprovableAction runs the transfer's own execute
 * method.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

public class ProducerPayableTransferApprovalHandler
    extends BCApprovalHandler<ProducerPayableTransferApprovalActivity, ProducerPayableTransferImpl> {


  /**
   * Package-private, so handlers are built inside this package; the transfer's getApprovalHandler
   * creates a new one on each call.
   */
  ProducerPayableTransferApprovalHandler( ProducerPayableTransferImpl producerPayableTransfer )
  {
    super(producerPayableTransfer);
  }

  @Override
  protected ProducerPayableTransferApprovalActivity createApprovalActivity(String[] messages)
  {
    ProducerPayableTransfer producerPayableTransfer = _approvableBean;
    ProducerPayableTransferApprovalActivity approval =
        ActivityCreatedByApprFactory.createProducerPayableTransferApprActivity(producerPayableTransfer);
    // The activity is assigned before the subject is set; the subject passes the rendered amount,
    // then the debited producer, then the credited producer.
    assignApprovalActivity(approval, messages);
    final String amountFormattedForUser = MonetaryAmounts.render(producerPayableTransfer.getAmount());
    approval.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_ProducerPayableTransfer.localize(amountFormattedForUser,
        producerPayableTransfer.getDebitsPayableOf(), producerPayableTransfer.getCreditsPayableOf()));

    return approval;
  }

  @Override
  public ProducerPayableTransferApprovalActivity createNotificationActivity(String reasonForRejection)
  {
    ProducerPayableTransfer producerPayableTransfer = _approvableBean;
    ProducerPayableTransferApprovalActivity approval =
        ActivityCreatedByApprFactory.createProducerPayableTransferApprActivity(producerPayableTransfer);
    populateAndAssignNotificationActivity(approval, producerPayableTransfer.getRequestingUser(),
        reasonForRejection);
    return approval;
  }

  @Override
  protected void populateAndAssignNotificationActivity(ProducerPayableTransferApprovalActivity notificationActivity, User requestedForUser, String reasonForRejection) {
    // The base class populates and assigns the notification first, so the subject and description
    // set below replace any values it put in those fields.
    super.populateAndAssignNotificationActivity(notificationActivity,requestedForUser,reasonForRejection);
    ProducerPayableTransfer producerPayableTransfer = _approvableBean;
    final String amountFormattedForUser =  MonetaryAmounts.render(producerPayableTransfer.getAmount());
    // The rejection texts pass the credited producer before the debited one, which is the reverse
    // of the approval subject's order, so the display keys' placeholders must follow this order.
    notificationActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_Credit.localize(amountFormattedForUser,
        producerPayableTransfer.getCreditsPayableOf(), producerPayableTransfer.getDebitsPayableOf()));
    notificationActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_Credit.localize(amountFormattedForUser,
        producerPayableTransfer.getCreditsPayableOf(), producerPayableTransfer.getDebitsPayableOf(),
        PLDependencies.getCommonDependencies().getCurrentUser(), reasonForRejection));
  }

  @Override
  public void executeApprovableAction() {
    // Calls back into the transfer's execute, which validates the transfer again and re-checks the
    // current user's authority before the transaction is created.
    _approvableBean.execute();
  }

  @Override
  public void approvalRequired(String[] messages)
      throws NoAssignmentFoundException {
    if(_approvableBean.getOpenApprovalActivity()==null){
      // Only create approval activity if one isn't already associated with ProducerPayableTransfer
      ProducerPayableTransferApprovalActivity approval = createApprovalActivity(messages);
      // The description is set here, not in createApprovalActivity, because approved reuses that
      // method and writes its own follow-up wording.
      approval.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(_approvableBean.getRequestingUser(),
          approval.getAssignedUser()));

    }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    boolean userHasAuthority = isCurrentUserCanApproveAction();

    if (!userHasAuthority) {
      // the approving user lacks authority, so a follow-up approval activity is created
      ProducerPayableTransferApprovalActivity approval = createApprovalActivity(null);
      // If the new activity was assigned back to the current user, the self-assigned wording is
      // used, and it omits a separate assignee name.
      if (! PLDependencies.getCommonDependencies().getCurrentUser().equals(approval.getAssignedUser())) {
        approval.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(
            _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser(),
            approval.getAssignedUser()));
      } else {
        approval.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(
            _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser()));
      }
    } else {
      // Only a user whose authority is confirmed reaches the base approval handling.
      super.approved();
    }
  }

  @Override
  public void rejected(String reasonForRejection) throws InsufficientPermissionException {
    // The reflective onRejected call runs only when the requesting user belongs to at least one
    // group; the base rejection runs in every case afterwards.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[]{this, reasonForRejection});
    }
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    final boolean canApproveProducerPayableTransfer = super.isCurrentUserCanApproveAction();
    // The base class's verdict is not returned directly; it is passed, with the transfer, to a
    // helper found by class and method name at run time, and that helper's Boolean result decides.
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
        "isCanApproveProducerPayableTransfer", new Object[]{_approvableBean, canApproveProducerPayableTransfer});
  }
}
