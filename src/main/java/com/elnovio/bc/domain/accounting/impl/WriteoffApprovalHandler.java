/*
 * Drives the approval workflow for a write-off held in the base class's _approvableBean. A request
 * creates one approval activity unless one is already open. Approval either goes through the base
 * class, when the current user may approve, or re-routes to a new approval activity. Rejection
 * first runs an external rejection hook when the requesting user is in a group, then the base
 * rejection. executeApprovableAction finally runs the write-off itself.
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

import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

public class WriteoffApprovalHandler extends BCApprovalHandler<WriteoffApprActivity, WriteoffImpl> {

  WriteoffApprovalHandler(WriteoffImpl writeoff) {
    super(writeoff);
  }

  /**
   * The base class assigns the activity from the write-off using the given messages; the subject
   * is set only after assignment.
   */
  protected WriteoffApprActivity createApprovalActivity(@Nullable String[] messages) {
    WriteoffApprActivity activity = ActivityCreatedByApprFactory.createWriteoffApprActivity(_approvableBean);
    assignApprovalActivity(activity, messages);
    activity.setSubject(_approvableBean.getSubjectForApprovalRequiredActivity());

    return activity;
  }

  public WriteoffApprActivity createNotificationActivity(String reasonForRejection) {
    Writeoff writeoff = _approvableBean;
    WriteoffApprActivity activity = ActivityCreatedByApprFactory.createWriteoffApprActivity(writeoff);
    // The override below fills in the rejection-specific subject and description on the activity.
    populateAndAssignNotificationActivity(activity, writeoff.getRequestingUser(), reasonForRejection);
    return activity;
  }

  @Override
  protected void populateAndAssignNotificationActivity(WriteoffApprActivity activity, User requestingUser, String reasonForRejection) {
    // The base class runs first so that the write-off-specific subject and description set after
    // it are the final values.
    super.populateAndAssignNotificationActivity(activity, requestingUser, reasonForRejection);
    Writeoff writeoff = _approvableBean;
    activity.setSubject(InternalMethods.asWriteoffInternal(writeoff).getSubjectForApprovalRejectedActivity());
    activity.setDescription(InternalMethods.asWriteoffInternal(writeoff).getDescriptionForApprovalRejectedActivity(reasonForRejection));
  }

  public void executeApprovableAction() {
    _approvableBean.execute();
  }

  public void approvalRequired(@Nullable String[] approvalIssues) throws NoAssignmentFoundException  {

    // Skipping this when an open activity exists keeps repeated calls from stacking duplicate
    // approval activities.
    if (_approvableBean.getOpenApprovalActivity() == null) { // an open activity shouldn't exist
      WriteoffApprActivity apprActivity = createApprovalActivity(approvalIssues);

      // Built after creation because the text names the assigned user, who is known only once the
      // activity has been assigned.
      String description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(_approvableBean.getRequestingUser(), apprActivity.getAssignedUser());
      apprActivity.setDescription(description);
    }
  }

  public void approved() throws WorkflowValidationException {
    // A user without approval rights escalates instead: a new activity is assigned without
    // messages, and its description names the people involved.
    if (isCurrentUserCanApproveAction()) {
      super.approved();
    } else {
      WriteoffApprActivity approvalActivity = createApprovalActivity(null);
      approvalActivity.setDescription(createLocalizedActivityDescription(approvalActivity));
    }
  }

  private String createLocalizedActivityDescription(WriteoffApprActivity approvalActivity) {
    String description;
    // When the activity goes to someone else, the text names the requester, the current user and
    // the assignee; when it comes back to the current user, the self variant names only the first
    // two.
    if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(approvalActivity.getAssignedUser())) {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(
          _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser(), approvalActivity.getAssignedUser());
    } else {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(
          _approvableBean.getRequestingUser(), PLDependencies.getCommonDependencies().getCurrentUser());
    }
    return description;
  }

  public void rejected(@Nullable String onRejectedReason) throws InsufficientPermissionException {
    // The hook runs only for requesting users with at least one group membership; the base
    // rejection runs in every case.
    if (_approvableBean.getRequestingUser().getGroupUsers().length > 0) { //Only proceed if the requesting user belongs to at least one group
      ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
          "onRejected",
          new Object[] {this, onRejectedReason});
    }

    super.rejected(onRejectedReason);
  }

  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The decision is left to isCanApproveWriteoff, which is looked up by name and receives the
    // write-off along with the base class's own verdict.
    return (Boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
        "isCanApproveWriteoff",
        new Object[]{_approvableBean, super.isCurrentUserCanApproveAction()});
  }

}
