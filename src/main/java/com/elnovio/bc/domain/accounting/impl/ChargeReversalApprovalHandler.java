/*
 * Approval handler for a charge reversal: it either reverses the charge directly or raises a
 * ChrgRvslApprActivity for someone allowed to approve it. Approval rights and the rejection hook
 * are delegated through reflection to static methods of gw.approval.BCApprovalHandlerUtil, which
 * are looked up by name at run time. createApprovalActivity builds and assigns the activity and
 * sets its subject. approvalRequired and approved then write a description that names the assigned
 * user, so assignment must come before the description. A rejection yields a notification activity
 * for the requesting user, whose subject and description describe the rejected reversal.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

/**
 * Approval handler for ChargeReversals.
 */
public class ChargeReversalApprovalHandler extends BCApprovalHandler<ChrgRvslApprActivity, ChargeReversalImpl> {

  /**
   * Package-private; ChargeReversalImpl.getApprovalHandler builds a new handler on every call, so
   * no state is kept between calls.
   */
  ChargeReversalApprovalHandler(ChargeReversalImpl chargeReversal) {
    super(chargeReversal);
  }

  @Override
  protected ChrgRvslApprActivity createApprovalActivity(@Nullable String[] messages) {
    ChargeReversal chargeReversal = _approvableBean;
    ChrgRvslApprActivity activity = ActivityCreatedByApprFactory.createChrgRvslApprActivity(chargeReversal);
    // Assignment happens before the subject is set and before callers read getAssignedUser to
    // write descriptions.
    assignApprovalActivity(activity, messages);
    activity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_ChargeReversal.localize(chargeReversal.getCharge()));
    return activity;
  }

  @Override
  public ChrgRvslApprActivity createNotificationActivity(String reasonForRejection) {
    ChargeReversal chargeReversal = _approvableBean;
    ChrgRvslApprActivity activity = ActivityCreatedByApprFactory.createChrgRvslApprActivity(chargeReversal);
    // Dispatches to the override below, which adds the charge-reversal subject and description
    // after the base has populated the activity.
    populateAndAssignNotificationActivity(activity, chargeReversal.getRequestingUser(), reasonForRejection);
    return activity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(ChrgRvslApprActivity activity, User requestingUser,
                                                       String reasonForRejection) {
    // The base call runs first, so the subject and description set afterwards are the values left
    // on the activity.
    super.populateAndAssignNotificationActivity(activity, requestingUser, reasonForRejection);
    ChargeReversal chargeReversal = _approvableBean;
    activity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_ChargeReversal.localize(chargeReversal.getCharge()));
    // The description combines the charge, the reversal reason, its creation time, the current
    // user doing the rejecting, and the rejection text.
    activity.setDescription(
        BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_ChargeReversal.localize(
            chargeReversal.getCharge(),
            chargeReversal.getReason(),
            chargeReversal.getCreateTime(),
            PLDependencies.getCommonDependencies().getCurrentUser(),
            reasonForRejection));
  }

  @Override
  public void executeApprovableAction() {
    // Performs the reversal with no approval check of its own; callers such as
    // ChargeReversalImpl.reverse decide first whether it may run.
    _approvableBean.getCharge().reverse();
  }

  @Override
  public void approvalRequired(@Nullable String[] messages) throws NoAssignmentFoundException {
    // Prevents duplicates: while an approval activity is still open, a further call creates
    // nothing.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      // The description is written after creation because it names the user the activity was
      // assigned to.
      ChrgRvslApprActivity activity = createApprovalActivity(messages);
      activity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General
          .localize(_approvableBean.getRequestingUser(),
              activity.getAssignedUser()));
    }
  }

  /**
   * Creates the approval activity if necessary, otherwise approves the action.
   */
  @Override
  public void approved() throws WorkflowValidationException {
    // A user without approval authority does not complete the approval; a follow-up activity is
    // raised for an approver instead.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      ChrgRvslApprActivity activity = createApprovalActivity(null);
      // The wording depends on whether the assignment landed back on the current user. equals is
      // called on the current user, so that user must be non-null.
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(activity.getAssignedUser())) {
        activity.setDescription(
            BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup
                .localize(
                    _approvableBean.getRequestingUser(),
                    PLDependencies.getCommonDependencies().getCurrentUser(),
                    activity.getAssignedUser()));
      } else {
        activity.setDescription(
            BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf
                .localize(
                    _approvableBean.getRequestingUser(),
                    PLDependencies.getCommonDependencies().getCurrentUser()
                )
        );
      }
    }
  }

  @Override
  public void rejected(@Nullable String reasonForRejection) throws InsufficientPermissionException {
    // the configuration hook is only called when the requesting user belongs to a group
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      // Resolved by class and method name at run time, so a missing or renamed target fails only
      // when a rejection runs.
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
          "onRejected", new Object[]{this, reasonForRejection});
    }
    // Base rejection runs whether or not the hook was called.
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base decision is passed in and the reflected method returns the final answer; the cast
    // unboxes its result, so a null return would throw.
    return (boolean) ReflectUtil.invokeStaticMethod(
        "gw.approval.BCApprovalHandlerUtil", "isCanApproveChargeReversal",
        new Object[]{_approvableBean, super.isCurrentUserCanApproveAction()});
  }

}
