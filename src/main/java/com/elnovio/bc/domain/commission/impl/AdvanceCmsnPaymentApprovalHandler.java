/*
 * Runs the approval workflow for an AdvanceCmsnPayment held as _approvableBean. It raises and
 * assigns approval activities when authority is lacking, builds rejection notices for the
 * requester, and schedules the payment once approval goes through. Activity subjects and
 * descriptions are localized from the payment's rendered amount and producer. Whether the current
 * user may approve, and extra rejection handling, are decided by static methods in
 * gw.approval.BCApprovalHandlerUtil reached through ReflectUtil.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.ActivityCreatedByApprFactory;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class AdvanceCmsnPaymentApprovalHandler
    extends BCApprovalHandler<AdvcCmsnApprActivity, AdvanceCmsnPaymentImpl>
{
  /**
   * Package-private; AdvanceCmsnPaymentImpl.getApprovalHandler builds a new handler around itself
   * on every call.
   */
  AdvanceCmsnPaymentApprovalHandler( AdvanceCmsnPaymentImpl advanceCmsnPayment ) {

    super(advanceCmsnPayment);
  }

  /**
   * Assigns the activity before setting its subject and leaves the description to the caller;
   * approvalRequired and approved each write their own text, and both need the assignee this step
   * produces.
   */
  @Override
  protected AdvcCmsnApprActivity createApprovalActivity( @Nullable String[] messages) {

    final AdvanceCmsnPayment advanceCmsnPayment = _approvableBean;
    AdvcCmsnApprActivity approvalActivity = ActivityCreatedByApprFactory.createAdvcCmsnApprActivity( advanceCmsnPayment );
    assignApprovalActivity(approvalActivity, messages);

    approvalActivity.setSubject(
        BCDisplayKeys.Java_Approval_Required_ActivitySubject_AdvanceCmsnPayment.localize(
            MonetaryAmounts.render( advanceCmsnPayment.getAmount() ),
            advanceCmsnPayment.getProducer()
        )
    );
    return approvalActivity;
  }

  /**
   * Uses the same activity type as approval requests; the rejection subject and description come
   * from populateAndAssignNotificationActivity, addressed to the payment's requesting user.
   */
  @Override
  public AdvcCmsnApprActivity createNotificationActivity(String reasonForRejection) {

    AdvanceCmsnPayment advanceCmsnPayment = _approvableBean;
    AdvcCmsnApprActivity approvalActivity = ActivityCreatedByApprFactory.createAdvcCmsnApprActivity( advanceCmsnPayment );
    populateAndAssignNotificationActivity(approvalActivity, _approvableBean.getRequestingUser(), reasonForRejection);
    return approvalActivity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(AdvcCmsnApprActivity approvalActivity, User requestingUser, String reasonForRejection) {

    // Base population runs first, so the subject and description written afterwards are the values
    // that remain; the amount is rendered once and shared by both texts.
    super.populateAndAssignNotificationActivity(approvalActivity, requestingUser, reasonForRejection);

    AdvanceCmsnPayment advanceCmsnPayment = _approvableBean;
    String renderedAmount = MonetaryAmounts.render( advanceCmsnPayment.getAmount() );

    approvalActivity.setSubject(
        BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_AdvanceCmsnPayment.localize(
            renderedAmount,
            advanceCmsnPayment.getProducer()
        )
    );

    // The current user is reported as the rejecting user, next to the payment's creation time and
    // the given reason.
    approvalActivity.setDescription(
        BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_AdvanceCmsnPayment.localize(
            renderedAmount,
            advanceCmsnPayment.getProducer(),
            advanceCmsnPayment.getCreateTime(),
            PLDependencies.getCommonDependencies().getCurrentUser(),
            reasonForRejection
        )
    );
  }

  @Override
  public void executeApprovableAction() {

    // Approval schedules the payment instead of executing it on the spot.
    _approvableBean.schedule();
  }

  @Override
  public void approvalRequired( @Nullable String[] messages) throws NoAssignmentFoundException {

    // A second call while an activity is still open creates nothing and leaves the existing
    // description untouched.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      AdvcCmsnApprActivity activity = createApprovalActivity(messages);
      activity.setDescription(
          BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
              _approvableBean.getRequestingUser(),
              activity.getAssignedUser()
          )
      );
    }
  }

  @Override
  public void approved() throws WorkflowValidationException {

    // Without enough authority the approval does not take effect; a new approval activity is
    // raised instead, and its description uses the AssignedToSelf text, which names no separate
    // assignee, when assignment came back to the current user.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      AdvcCmsnApprActivity activity = createApprovalActivity(null);
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(activity.getAssignedUser())) {
        activity.setDescription(
            BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(
                _approvableBean.getRequestingUser(),
                PLDependencies.getCommonDependencies().getCurrentUser(),
                activity.getAssignedUser()
            )
        );
      } else {
        activity.setDescription(
            BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(
                _approvableBean.getRequestingUser(),
                PLDependencies.getCommonDependencies().getCurrentUser()
            )
        );
      }
    }

  }

  @Override
  public void rejected( @Nullable String reasonForRejection) throws InsufficientPermissionException {

    User requestingUser = _approvableBean.getRequestingUser();
    // The reflective onRejected hook runs only for a requester with at least one group membership;
    // super.rejected runs in every case, after the hook.
    if (requestingUser.getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod( "gw.approval.BCApprovalHandlerUtil",
          "onRejected",
          this,
          reasonForRejection
      );
    }
    super.rejected( reasonForRejection );
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {

    // The base class's verdict is computed first and handed to isCanApproveAdvanceCmsnPayment,
    // whose Object result, cast to Boolean, is the final answer.
    return (Boolean) ReflectUtil.invokeStaticMethod( "gw.approval.BCApprovalHandlerUtil",
                             "isCanApproveAdvanceCmsnPayment",
                             _approvableBean,
                             super.isCurrentUserCanApproveAction()
    );  
  }

}
