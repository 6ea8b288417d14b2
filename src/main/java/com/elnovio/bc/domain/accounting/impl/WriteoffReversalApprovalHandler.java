/*
 * Approval handler for write-off reversals. It builds approval and rejection-notification
 * activities with localized texts naming the amount and owner of the original write-off, and runs
 * the reversal once approved. The permission check and the rejection side effect are delegated by
 * reflection to static methods of gw.approval.BCApprovalHandlerUtil, so those class and method
 * names must keep matching. approvalRequired creates an activity only when none is open, while
 * approved creates one whenever the user may not approve.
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
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class WriteoffReversalApprovalHandler extends BCApprovalHandler<WtoffRevApprActivity, WriteoffReversalImpl> {

  /**
   * Package-private; instances are built by WriteoffReversalImpl.getApprovalHandler, one per call.
   */
  WriteoffReversalApprovalHandler(WriteoffReversalImpl writeoffReversal) {
    super(writeoffReversal);
  }

  /**
   * The activity is assigned before its subject is set. The subject uses the original write-off's
   * amount and owner, not the reversal's.
   */
  @Override
  protected WtoffRevApprActivity createApprovalActivity(@Nullable String[] messages) {
    WtoffRevApprActivity activity = ActivityCreatedByApprFactory.createWriteoffReversalApprActivity(_approvableBean);
    assignApprovalActivity(activity, messages);

    Writeoff writeoff = _approvableBean.getWriteoff();
    //noinspection deprecation
    activity.setSubject(
      BCDisplayKeys.Java_Approval_Required_ActivitySubject_WriteoffReversal.localize(
        MonetaryAmounts.render(writeoff.getAmount()),
        writeoff.getTAccountOwner()
      )
    );
    return activity;
  }

  @Override
  public WtoffRevApprActivity createNotificationActivity(String reasonForRejection) {
    WriteoffReversal writeoffreversal = _approvableBean;
    WtoffRevApprActivity activity = ActivityCreatedByApprFactory.createWriteoffReversalApprActivity(writeoffreversal);
    populateAndAssignNotificationActivity(activity, writeoffreversal.getRequestingUser(), reasonForRejection);
    return activity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(WtoffRevApprActivity activity, User requestingUser, String reasonForRejection) {
    // Runs the base population first, then overwrites the subject and description. The amount is
    // rendered once and reused in both texts.
    super.populateAndAssignNotificationActivity(activity, requestingUser, reasonForRejection);
    WriteoffReversal writeoffReversal = _approvableBean;
    String amountFormattedForUser = MonetaryAmounts.render(writeoffReversal.getWriteoff().getAmount());
    //noinspection deprecation
    activity.setSubject(
        BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_WriteoffReversal.localize(
            amountFormattedForUser,
            writeoffReversal.getWriteoff().getTAccountOwner()
        )
    );
    activity.setDescription(
      BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_WriteoffReversal.localize(
        amountFormattedForUser,
        writeoffReversal.getWriteoff().getTAccountOwner(),
        writeoffReversal.getReason(),
        writeoffReversal.getCreateTime(),
        PLDependencies.getCommonDependencies().getCurrentUser(),
        reasonForRejection
      )
    );
  }

  @Override
  public void executeApprovableAction() {
    // Calls the reversal's reverse, which checks the user's authority again before reversing.
    _approvableBean.reverse();
  }

  /**
   * Creates an approval activity unless one is already open for the writeoff reversal.
   */
  @Override
  public void approvalRequired(@Nullable String[] messages) throws NoAssignmentFoundException {
    if (_approvableBean.getOpenApprovalActivity() == null) {
      WtoffRevApprActivity activity = createApprovalActivity(messages);
      // The description is read after createApprovalActivity so that the assigned user is already
      // set.
      activity.setDescription(
        BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(
          _approvableBean.getRequestingUser(),
          activity.getAssignedUser()
        )
      );
    }
  }

  /**
   * Approve using the current user, but only if allowed.  Otherwise, this will create an activity.
   */
  @Override
  public void approved() throws WorkflowValidationException {
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      // Unlike approvalRequired, this branch does not check for an open activity, so it can add
      // another one.
      WtoffRevApprActivity activity = createApprovalActivity(null);
      String description = createLocalizedActivityDescription(activity);
      activity.setDescription(description);
    }
  }

  private String createLocalizedActivityDescription(WtoffRevApprActivity activity) {
    String description;
    // When the assignee differs from the current user, the text names the requester, the current
    // user and the assignee; otherwise it uses the assigned-to-self form without the assignee.
    if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(activity.getAssignedUser())) {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(
          _approvableBean.getRequestingUser(),
          PLDependencies.getCommonDependencies().getCurrentUser(),
          activity.getAssignedUser()
      );
    } else {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(
          _approvableBean.getRequestingUser(),
          PLDependencies.getCommonDependencies().getCurrentUser());
    }
    return description;
  }

  @Override
  public void rejected(@Nullable String reasonForRejection) throws InsufficientPermissionException {
    // The reflective onRejected hook runs only when the requesting user belongs to at least one
    // group. super.rejected runs in every case afterwards.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) {
      ReflectUtil.invokeStaticMethod(
        "gw.approval.BCApprovalHandlerUtil",
        "onRejected",
        new Object[]{this, reasonForRejection});
    }
    super.rejected(reasonForRejection);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The base permission result is passed to the reflective helper, which gives the final answer.
    // The cast unboxes the result, so a null return would throw NullPointerException.
    return (boolean) ReflectUtil.invokeStaticMethod(
      "gw.approval.BCApprovalHandlerUtil",
      "isCanApproveWriteoffReversal",
      new Object[]{_approvableBean, super.isCurrentUserCanApproveAction()});
  }

}
