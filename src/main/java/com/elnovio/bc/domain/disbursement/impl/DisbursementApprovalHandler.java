/*
 * Drives approval for a single disbursement, held in the inherited _approvableBean. It builds
 * approval activities and rejection-notification activities, each with a localized subject and
 * description drawn from the amount, the payee and the users involved. When the approvable action
 * runs, it marks the disbursement approved. Approval rights and extra rejection handling are
 * delegated to static methods called reflectively by class and method name. Manual requests use
 * the reason-based createApprovalActivity(String[]), while automatic disbursements use the private
 * overload, which auto-assigns the activity and moves the disbursement to awaiting approval.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.Account;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.invoice.entity.BillingPlan;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class DisbursementApprovalHandler extends BCApprovalHandler<DisbApprActivity, Disbursement> {

  DisbursementApprovalHandler(Disbursement disbursement) {
    super(disbursement);
  }

  @Override
  protected DisbApprActivity createApprovalActivity(String[] reasons) {
    Disbursement disbursement = _approvableBean;
    DisbApprActivity newActivity = ActivityCreatedByApprFactory.createDisbApprActivity(disbursement);

    // Assignment happens inside creation, so approvalRequired and approved can read
    // getAssignedUser on the returned activity straight away to build their descriptions.
    assignApprovalActivity(newActivity, reasons);
    newActivity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_Disbursement.localize(
            MonetaryAmounts.render(disbursement.getAmount()),
            disbursement.getPayTo()
    ));
    return newActivity;
  }

  /**
   * @inheritDoc
   */
  @Override
  public DisbApprActivity createNotificationActivity(String reasonForRejection) {
    Disbursement disbursement = _approvableBean;
    DisbApprActivity newActivity = ActivityCreatedByApprFactory.createDisbApprActivity(disbursement);

    // The rejection notice is assigned to the user who requested the disbursement.
    populateAndAssignNotificationActivity(newActivity, disbursement.getRequestingUser(), reasonForRejection);
    return newActivity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(DisbApprActivity newActivity,
                                                       User assignedUser,
                                                       String reasonForRejection) {
    // The base version runs first, so the subject and description set below replace any that it
    // sets.
    super.populateAndAssignNotificationActivity(newActivity, assignedUser, reasonForRejection);

    Disbursement disbursement = _approvableBean;
    // The amount is rendered once and reused in both the subject and the description.
    String amountFormattedForUser = MonetaryAmounts.render(disbursement.getAmount());

    newActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_Disbursement.localize(
            amountFormattedForUser,
            disbursement.getPayTo()));

    newActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_Disbursement.localize(
            amountFormattedForUser,
            disbursement.getPayTo(),
            disbursement.getReason(),
            disbursement.getCreateTime(),
            PLDependencies.getCommonDependencies().getCurrentUser(),
            reasonForRejection));
  }

  @Override
  public void executeApprovableAction() {
    // Approval is recorded only as a status change, and DisbursementDistributedWorker later sends
    // disbursements in this status once they are due.
    _approvableBean.setStatus(DisbursementStatus.TC_APPROVED.get());
  }

  @Override
  public void approvalRequired(@Nullable final String[] reasons) throws NoAssignmentFoundException {
    // Only create an approval activity if none is open yet.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      DisbApprActivity newActivity = createApprovalActivity(reasons);
      newActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
              _approvableBean.getRequestingUser(), newActivity.getAssignedUser()));
    }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // The base permission result is passed through the reflective isCurrentUserCanApproveAction
    // below, not used directly.
    boolean canApprove = isCurrentUserCanApproveAction();
    if (canApprove) {
      super.approved();
    } else {
      // When the current user lacks approval rights, a new approval activity is created with no
      // reasons; unlike approvalRequired, this path does not check for an already open activity.
      DisbApprActivity newActivity = createApprovalActivity((String[]) null);
      // The wording depends on whether the new activity landed with the current user or with
      // someone else.
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(newActivity.getAssignedUser())) {
        newActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup
                .localize(_approvableBean.getRequestingUser(),
                        PLDependencies.getCommonDependencies().getCurrentUser(),
                        newActivity.getAssignedUser()));
      } else {
        newActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf
                .localize(_approvableBean.getRequestingUser(),
                        PLDependencies.getCommonDependencies().getCurrentUser()));
      }
    }
  }

  @Override
  public void rejected(@Nullable final String reasonForRejection) throws InsufficientPermissionException {
    // The reflective onRejected call is made only when the requesting user belongs to at least one
    // group, and the base rejected runs in every case afterwards.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[]{this, reasonForRejection});
    }

    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base class's own permission result is passed as an argument, and the returned value is
    // unboxed from Boolean.
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
            "isCanApproveDisbursement", new Object[]{_approvableBean, super.isCurrentUserCanApproveAction()});
  }

  /**
   * Returns null when the billing plan does not call for review, and otherwise returns the new
   * activity after setting the disbursement to awaiting approval.
   */
  public DisbApprActivity maybeCreateApprovalActivityForAutomaticDisbursement(Account billingAccount) {
    Disbursement disbursement = _approvableBean;
    if (shouldCreateApprovalActivity(disbursement, billingAccount)) {
      return createApprovalActivity(disbursement);
    }
    return null;
  }

  private boolean shouldCreateApprovalActivity(Disbursement disbursement, Account billingAccount) {
    BillingPlan billingPlan = billingAccount.getBillingPlan();
    // An approval activity is needed if the billing plan asks for one on automatic disbursements and
    // the disbursement amount is greater than or equal to the threshold for disbursement reviews.
    return billingPlan.isCreateApprActForAutoDisb()
            && MonetaryAmountsInternal.isGreaterThanOrEqualTo(
            disbursement.getAmount(), billingAccount.getBillingPlan().getReviewDisbursementOver());
  }

  private DisbApprActivity createApprovalActivity(Disbursement disbursement) {
    DisbApprActivity approvalActivity = ActivityCreatedByApprFactory.createDisbApprActivity(disbursement);
    // There are no reasons to assign by, so the activity is auto-assigned instead of going through
    // assignApprovalActivity.
    approvalActivity.autoAssign();
    approvalActivity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_AutomaticDisbursement.localize(
            MonetaryAmounts.render(disbursement.getAmount()), disbursement.getPayTo()));
    approvalActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_AutomaticDisbursement.localize());

    // Awaiting approval is not a dead end, because the worker can still send the disbursement if
    // the account's billing plan allows sending awaiting-approval automatic disbursements.
    disbursement.setStatus(DisbursementStatus.TC_AWAITINGAPPROVAL.get());

    return approvalActivity;
  }
}
