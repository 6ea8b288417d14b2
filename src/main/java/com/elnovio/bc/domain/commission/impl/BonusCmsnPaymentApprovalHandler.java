/*
 * Runs the approval workflow for a BonusCmsnPayment held as _approvableBean. It raises and assigns
 * BonusCmsnApprActivity items when authority is lacking, builds rejection notices addressed to the
 * requester, and schedules the payment once approval goes through. Subjects and descriptions are
 * localized from the payment's rendered amount and producer. Whether the current user can approve,
 * and extra rejection handling, are decided by static methods in gw.approval.BCApprovalHandlerUtil
 * called through ReflectUtil.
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
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class BonusCmsnPaymentApprovalHandler
    extends BCApprovalHandler<BonusCmsnApprActivity, BonusCmsnPaymentImpl>
{
  BonusCmsnPaymentApprovalHandler( BonusCmsnPaymentImpl bonusCmsnPayment ) {

    super(bonusCmsnPayment);
  }

  /**
   * The factory receives _approvableBean directly, the same object as the local bonusCmsnPayment;
   * assignment happens before the subject is set, and the description is left for approvalRequired
   * or approved once the assignee is known.
   */
  @Override
  protected BonusCmsnApprActivity createApprovalActivity(@Nullable String[] messages) {

    final BonusCmsnPayment bonusCmsnPayment = _approvableBean;
    BonusCmsnApprActivity approvalActivity =
        ActivityCreatedByApprFactory.createBonusCsnApprActivity( _approvableBean );
    assignApprovalActivity( approvalActivity, messages );

    approvalActivity.setSubject(
        BCDisplayKeys.Java_Approval_Required_ActivitySubject_BonusCmsnPayment.localize(
            MonetaryAmounts.render( bonusCmsnPayment.getAmount() ),
            bonusCmsnPayment.getProducer()
        )
    );

    return approvalActivity;
  }

  /**
   * Creates an activity of the approval type, then relies on populateAndAssignNotificationActivity
   * to turn it into a rejection notice for the requesting user.
   */
  @Override
  public BonusCmsnApprActivity createNotificationActivity( String reasonForRejection ) {

    BonusCmsnPayment bonusCmsnPayment = _approvableBean;
    BonusCmsnApprActivity approvalActivity =
        ActivityCreatedByApprFactory.createBonusCsnApprActivity( bonusCmsnPayment );
    populateAndAssignNotificationActivity(approvalActivity, bonusCmsnPayment.getRequestingUser(), reasonForRejection);
    return approvalActivity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(BonusCmsnApprActivity approvalActivity, User requestingUser, String reasonForRejection) {

    // Base population goes first, so the payment-specific subject and description written
    // afterwards are the ones that remain; both reuse the single rendered amount.
    super.populateAndAssignNotificationActivity(approvalActivity, requestingUser, reasonForRejection);

    BonusCmsnPayment bonusCmsnPayment = _approvableBean;
    String renderedAmount = MonetaryAmounts.render(
        bonusCmsnPayment.getAmount() );

    approvalActivity.setSubject(
        BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_BonusCmsnPayment.localize(
            renderedAmount, bonusCmsnPayment.getProducer()
        )
    );

    approvalActivity.setDescription(
        BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_BonusCmsnPayment.localize(
            renderedAmount, bonusCmsnPayment.getProducer(),
            bonusCmsnPayment.getCreateTime(),
            PLDependencies.getCommonDependencies().getCurrentUser(),
            reasonForRejection
        )
    );
  }

  /**
   * Approving schedules the bonus payment instead of executing it directly.
   */
  @Override
  public void executeApprovableAction() {

    _approvableBean.schedule();
  }

  @Override
  public void approvalRequired( @Nullable String[] messages) throws NoAssignmentFoundException {

    // No second activity is made while one is open; the new activity's description names the
    // requester and the assignee chosen by createApprovalActivity.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      BonusCmsnApprActivity activity = createApprovalActivity(messages);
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
    
    // Without sufficient authority the approval does not take effect; a new activity carries the
    // request on, worded one way when it went to another user and another way, with no assignee
    // named, when it came back to the current user.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      BonusCmsnApprActivity activity = createApprovalActivity(null);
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
    // The onRejected hook is invoked only if the requester has one or more group memberships; the
    // base rejection follows either way.
    if (requestingUser.getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod( "gw.approval.BCApprovalHandlerUtil", "onRejected", this, reasonForRejection );
    }
    super.rejected( reasonForRejection );
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {

    // Passes the base class's decision to isCanApproveBonusCmsnPayment and returns that method's
    // Object result cast to Boolean, so the reflective method has the final say.
    return (Boolean) ReflectUtil.invokeStaticMethod( "gw.approval.BCApprovalHandlerUtil",
                                                     "isCanApproveBonusCmsnPayment",
                                                     _approvableBean,
                                                     super.isCurrentUserCanApproveAction()
    );
  }

}
