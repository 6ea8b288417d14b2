/*
 * Runs the approval flow for a negative writeoff. It creates and assigns an approval activity when
 * approval is needed, and turns an approval by a user without enough authority into a follow-up
 * approval activity. It also builds rejection notices and executes the writeoff once approval
 * passes. The decisions on who may approve, and the extra rejection handling, are delegated by
 * reflection to a static helper found by class and method name, so they are resolved only at run
 * time.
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
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class NegativeWriteoffApprovalHandler
    extends BCApprovalHandler <NegWrofApprActivity,NegativeWriteoffImpl> {

  /**
   * Package-private. The wrapped writeoff becomes the approvable bean, which getNegativeWriteoff
   * returns.
   */
  NegativeWriteoffApprovalHandler(NegativeWriteoffImpl negativeWriteoff){
    super(negativeWriteoff);
  }

  @Override
  protected NegWrofApprActivity createApprovalActivity(@Nullable String[] messages) {
    final NegativeWriteoff negativeWriteoff = getNegativeWriteoff();
    final NegWrofApprActivity activity = ActivityCreatedByApprFactory.createNegWrofApprActivity(negativeWriteoff);
    assignApprovalActivity(activity, messages);
    // The subject shows the rendered writeoff amount and the owner of its T-account.
    activity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_NegativeWriteoff.localize(
        MonetaryAmounts.render(negativeWriteoff.getAmount()), negativeWriteoff.getTAccountOwner()
   ));
    return activity;
  }

  @Override
  public NegWrofApprActivity createNotificationActivity(String reasonForRejection) {
    final NegativeWriteoff negativeWriteoff = getNegativeWriteoff();
    final NegWrofApprActivity activity = ActivityCreatedByApprFactory.createNegWrofApprActivity(negativeWriteoff);
    // The notice goes to the user who requested the writeoff.
    populateAndAssignNotificationActivity(activity, negativeWriteoff.getRequestingUser(), reasonForRejection);
    return activity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(NegWrofApprActivity activity,
                                                       User requestingUser,
                                                       String reasonForRejection) {
    // The base class fills the notice first; the subject and description are then set with wording
    // specific to negative writeoffs.
    super.populateAndAssignNotificationActivity(activity, requestingUser, reasonForRejection);
    final NegativeWriteoff negativeWriteoff = getNegativeWriteoff();
    final String amountFormattedForUser = MonetaryAmounts.render(negativeWriteoff.getAmount());
    activity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_NegativeWriteoff.localize(
        amountFormattedForUser, negativeWriteoff.getTAccountOwner()
    ));
    // The description names the amount, the T-account owner, the creation time, the current user
    // as the one rejecting, and the reason.
    activity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_NegativeWriteoff.localize(
        amountFormattedForUser, negativeWriteoff.getTAccountOwner(), negativeWriteoff.getCreateTime(),
        PLDependencies.getCommonDependencies().getCurrentUser(), reasonForRejection
    ));
  }

  @Override
  public void executeApprovableAction() {
    // Once approved, the handler runs the writeoff itself.
    getNegativeWriteoff().execute();
  }

  @Override
  public void approvalRequired(String[] messages)
      throws NoAssignmentFoundException {
    // A new activity is made only when none is open, so repeated calls do not create duplicate
    // approval activities.
    if(getNegativeWriteoff().getOpenApprovalActivity() == null) {
      final NegWrofApprActivity activity = createApprovalActivity(messages);
      activity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
          _approvableBean.getRequestingUser(), activity.getAssignedUser()));
    }
  }

  @Override
  public void approved()
      throws WorkflowValidationException {
    // A user who cannot approve does not complete the approval. Instead a new approval activity is
    // opened, and its description depends on whether it was assigned back to that same user.
    if (!isCurrentUserCanApproveAction()) {
      final NegWrofApprActivity activity = createApprovalActivity(null);
      // The current user is cast to Object, so the comparison uses Object.equals against the
      // assigned user.
      if (!((Object) PLDependencies.getCommonDependencies().getCurrentUser()).equals(activity.getAssignedUser())) {
        activity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(
            _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser(), activity.getAssignedUser()));
      } else {
        activity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(
            _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser()));
      }
    } else {
      // Only a user allowed to approve reaches the base approval.
      super.approved();
    }
  }

  @Override
  public void rejected(String reasonForRejection)
      throws InsufficientPermissionException {
    // The reflective rejection helper runs only when the requesting user belongs to at least one
    // group, while the base rejection always runs afterwards.
    if( _approvableBean.getRequestingUser().getGroupUsers().length > 0 ) {
      ReflectUtil.invokeStaticMethod(
          "gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[]{this, reasonForRejection}
      );
    }
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base class's verdict is passed to the helper, which gives the final answer as a boxed
    // Boolean.
    return (Boolean)ReflectUtil.invokeStaticMethod(
        "gw.approval.BCApprovalHandlerUtil", "isCanApproveNegativeWriteoff", new Object[]{getNegativeWriteoff(), super.isCurrentUserCanApproveAction()});
  }

  private NegativeWriteoffImpl getNegativeWriteoff() {
    return _approvableBean;
  }
}
