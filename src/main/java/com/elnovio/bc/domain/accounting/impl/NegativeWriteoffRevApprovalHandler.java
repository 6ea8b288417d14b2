/*
 * Runs the approval flow for reversing a negative write-off. It builds, assigns and words the
 * approval and rejection activities, and on approval carries out the reversal. The approvable bean
 * is the reversal record held in the inherited _approvableBean field. Every subject and
 * description takes its amount and T-account owner from the write-off that record points to. The
 * approval check and the rejection side effect are handed by reflection to static methods of
 * gw.approval.BCApprovalHandlerUtil, so that logic lives outside this class.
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
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class NegativeWriteoffRevApprovalHandler extends BCApprovalHandler<NegWoffRevApprActivity, NegativeWriteoffRevImpl> {

  /**
   * This constructor is package-private, so handlers are built inside this package, as the
   * reversal record's getApprovalHandler does, and the given record becomes the approvable bean.
   */
  NegativeWriteoffRevApprovalHandler(NegativeWriteoffRevImpl negativeWriteoffRev) {
    super(negativeWriteoffRev);
  }

  /**
   * Creates the activity and lets the base class assign it first, since the subject needs the
   * write-off's amount and T-account owner. messages may be null. The caller must still set the
   * description.
   */
  protected NegWoffRevApprActivity createApprovalActivity(@Nullable String[] messages) {
    NegWoffRevApprActivity activity = ActivityCreatedByApprFactory.createNegativeWriteoffReversalApprActivity(_approvableBean);
    assignApprovalActivity(activity, messages);

    NegativeWriteoff negativeWriteoff = _approvableBean.getNegativeWriteoff();
    activity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_NegativeWriteoffRev.localize(MonetaryAmounts.render(negativeWriteoff.getAmount()), negativeWriteoff.getTAccountOwner()));
    return activity;
  }

  /**
   * Uses the same activity type as an approval request to tell the requesting user about a
   * rejection. The overridden populate method below fills in the subject and description.
   */
  @Override
  public NegWoffRevApprActivity createNotificationActivity(String reasonForRejection) {
    final NegativeWriteoffRev negativeWriteoffRev = _approvableBean;
    NegWoffRevApprActivity activity = ActivityCreatedByApprFactory.createNegativeWriteoffReversalApprActivity(negativeWriteoffRev);
    populateAndAssignNotificationActivity(activity, negativeWriteoffRev.getRequestingUser(), reasonForRejection);
    return activity;
  }

  /**
   * The base class populates and assigns the activity first. Then this method overwrites the
   * subject and adds a description built from the write-off amount, T-account owner, the
   * reversal's creation time, the current user and the reason.
   */
  protected void populateAndAssignNotificationActivity(NegWoffRevApprActivity activity, User requestingUser, String reasonForRejection) {
    super.populateAndAssignNotificationActivity(activity, requestingUser, reasonForRejection);
    final NegativeWriteoffRev negativeWriteoffRev = _approvableBean;
    // The amount is rendered once so the subject and description show the same text.
    final String amountFormattedForUser = MonetaryAmounts.render(negativeWriteoffRev.getNegativeWriteoff().getAmount());
    activity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_NegativeWriteoffRev.localize(amountFormattedForUser, negativeWriteoffRev.getNegativeWriteoff().getTAccountOwner()));
    activity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_NegativeWriteoffRev.localize(amountFormattedForUser,
        negativeWriteoffRev.getNegativeWriteoff().getTAccountOwner(),
        negativeWriteoffRev.getCreateTime(),
        PLDependencies.getCommonDependencies().getCurrentUser(),
        reasonForRejection
    ));
  }

  /**
   * On approval this calls the reversal record's reverse. That method checks the current user's
   * authority again and either reverses the write-off or requests approval.
   */
  public void executeApprovableAction() {
    _approvableBean.reverse();
  }

  public void approvalRequired(@Nullable String[] messages) throws NoAssignmentFoundException {
    // An activity is created only when the bean reports no open one, so a second request made
    // while one is pending does nothing.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      NegWoffRevApprActivity activity = createApprovalActivity(messages);
      // The description names the assigned user, so it can only be set after
      // createApprovalActivity has assigned the activity.
      activity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(_approvableBean.getRequestingUser(), activity.getAssignedUser()));
    }
  }

  public void approved() throws WorkflowValidationException {
    // If the current user may approve, the base approval flow runs. Otherwise a follow-up approval
    // activity is created. Unlike approvalRequired, this branch does not check for an activity
    // that is already open.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      NegWoffRevApprActivity activity = createApprovalActivity(null);
      activity.setDescription(createLocalizedActivityDescription(activity));
    }
  }

  private String createLocalizedActivityDescription(NegWoffRevApprActivity activity) {
    String description;
    // The wording depends on where the assignment landed. When the current user is the assignee,
    // the self-assigned text names only the requester and current user; otherwise all three users
    // are named.
    if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(activity.getAssignedUser())) {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(_approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser(), activity.getAssignedUser());
    } else {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(_approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser());
    }
    return description;
  }

  @Override
  public void rejected(String reasonForRejection) throws InsufficientPermissionException {
    // The reflective rejection hook runs only when the requesting user has at least one group
    // membership. The base rejection handling runs in every case.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[]{this, reasonForRejection});
    }
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base class's authority verdict and the reversal record are passed to the reflective
    // helper, and the helper's result is the final answer.
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "isCanApproveNegativeWriteoffRev", new Object[]{_approvableBean, super.isCurrentUserCanApproveAction()});
  }
}
