/*
 * Runs the approval flow for reversing a credit. The approvable bean is the CreditReversal, but
 * subjects and amounts come from the credit it points to. It opens an approval activity when the
 * requester lacks authority and creates a follow-up when an approver still lacks it. It also
 * builds the rejection notice for the requester. Authority and rejection logic are found by class
 * and method name at run time through ReflectUtil. CreditReversalImpl builds a new handler on each
 * call.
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
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

/**
 * Custom approval handler to manage the credit reversal approval process, notification and rejection processes.
 */
@SuppressWarnings("serial")
public class CreditReversalApprovalHandler 
  extends BCApprovalHandler<CreditReversalApprActivity, CreditReversal> {
    
  CreditReversalApprovalHandler(CreditReversal reversalBeingApproved) {
    super(reversalBeingApproved);
  }

  /**
   * Creates and assigns the activity with dvArgs, then takes the subject's amount, account and
   * credit type from the reversed credit. The description is left to callers, which need the
   * assigned user.
   */
  @Override
  protected CreditReversalApprActivity createApprovalActivity(String[] dvArgs) {
    CreditReversalApprActivity appActivity = 
      ActivityCreatedByApprFactory.createCreditReversalApprActivity(_approvableBean);
    assignApprovalActivity(appActivity, dvArgs);
    
    Credit credit = _approvableBean.getCredit();
    appActivity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_CreditReversal.localize(
      MonetaryAmounts.render(credit.getAmount()),
      credit.getAccount(),
      credit.getCreditType()));
    
    return appActivity;
  }

  /**
   * Creates the Notification (Approval Rejected) Activity.
   */
  @Override
  public CreditReversalApprActivity createNotificationActivity(String dvRejectionMessage) {
    CreditReversalApprActivity rejectionActivity = 
      ActivityCreatedByApprFactory.createCreditReversalApprActivity(_approvableBean);
    // The reversal's requesting user is passed on as reqUser.
    populateAndAssignNotificationActivity(rejectionActivity, _approvableBean.getRequestingUser(), dvRejectionMessage);
    return rejectionActivity;
  }
  
  @Override
  protected void populateAndAssignNotificationActivity(CreditReversalApprActivity notificationActivity,
                                                       User reqUser,
                                                       String dvRejectionMessage) {
    // The base runs first, so the subject and description written below replace any the base may
    // have set.
    super.populateAndAssignNotificationActivity(notificationActivity, reqUser, dvRejectionMessage);
    
    Credit credit = _approvableBean.getCredit();
    String amount = MonetaryAmounts.render(credit.getAmount());
    notificationActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_CreditReversal.localize(
                                    amount,
                                    credit.getAccount(),
                                    credit.getCreditType()));
    // Unlike the credit notice, the description names the reversal's create time rather than the
    // credit's, and leaves out the account and credit type.
    notificationActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_CreditReversal.localize(           
                                    amount,
                                    _approvableBean.getCreateTime(),
                                    PLDependencies.getCommonDependencies().getCurrentUser(),
                                    dvRejectionMessage));
  }
  
  @Override
  public void executeApprovableAction() {
    // The reversal's reverse checks authority again. It returns null when it only files an
    // approval request, and that result is discarded here.
    _approvableBean.reverse();
  }
  
  @Override
  public void approvalRequired(String[] dvArgs) throws NoAssignmentFoundException {
    // An already open activity means a request is pending, so no duplicate is created.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      CreditReversalApprActivity approvalActivity = createApprovalActivity(dvArgs);
      // Set after creation because it names the assignee chosen during assignment.
      approvalActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(_approvableBean.getRequestingUser(), approvalActivity.getAssignedUser()));
    }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // Without authority the approval does not complete. A new activity is created with no dvArgs,
    // and only users with authority reach the base approved.
    if (!isCurrentUserCanApproveAction()) {
      CreditReversalApprActivity approvalActivity = createApprovalActivity(null);
      String description = createLocalizedActivityDescription(approvalActivity);
      approvalActivity.setDescription(description);
    }
    else {
      super.approved();
    }
  }
  
  /**
   * The text names requester, current user and assignee. When the activity is assigned back to the
   * current user, the text uses the self-assigned form naming only the first two.
   */
  private String createLocalizedActivityDescription(CreditReversalApprActivity approvalActivity) {
    String description;
    if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(approvalActivity.getAssignedUser())) {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(_approvableBean.getRequestingUser(),
                                                                                                            PLDependencies.getCommonDependencies().getCurrentUser(),
                                                                                                            approvalActivity.getAssignedUser());
    }
    else {
      description = BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(_approvableBean.getRequestingUser(),
                                                                                                            PLDependencies.getCommonDependencies().getCurrentUser());
    }
    return description;
  }

  @Override
  public void rejected(String propertiesImpacted) throws InsufficientPermissionException {
    // Only if the requesting USER belongs to at least one usergroup we assume a custom notification needs to sent through
    if (!(_approvableBean.getRequestingUser().getGroupUsers().length > 0)) {
      super.rejected(propertiesImpacted);
      return;
    }

    // Requesters in a group get the external onRejected hook, called with this handler and
    // propertiesImpacted, before the base rejection.
    ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[]{this, propertiesImpacted});
    super.rejected(propertiesImpacted);
  }
  
  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The external method receives the reversal and the base verdict, and its boxed result decides
    // the answer.
    return (boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
                                                    "isCanApproveCreditReversal",
                                                    _approvableBean, super.isCurrentUserCanApproveAction());

  }
}
