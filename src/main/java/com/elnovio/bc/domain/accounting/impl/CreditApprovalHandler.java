/*
 * Runs the approval flow for a credit. It builds and assigns the approval activity when the
 * requester lacks authority, and creates a further one when an approver still lacks authority. It
 * also builds the rejection notice for the requesting user. Every method works on the credit held
 * in _approvableBean, and CreditImpl makes a new handler on each call. The authority check and the
 * rejection hook are found by class and method name at run time through ReflectUtil.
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
import gw.bc.activity.entity.CreditApprActivity;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;

/**
 * Custom approval handler used to manage the credit approval process, notification and rejection processes.
 */
@SuppressWarnings("serial")
public class CreditApprovalHandler
  extends BCApprovalHandler<CreditApprActivity, Credit> {
  
  CreditApprovalHandler(Credit creditBeingApproved) {
    super(creditBeingApproved);
  }
  
  /**
   * Creates the activity and assigns it with dvArgs before setting a subject from the rendered
   * amount, the account and the credit type. The description is left to callers, because they need
   * the assigned user that assignment yields.
   */
  @Override
  protected CreditApprActivity createApprovalActivity(String[] dvArgs) {
    Credit updatedBean = _approvableBean;
    
    CreditApprActivity approvalActivity = ActivityCreatedByApprFactory.createCreditApprActivity(updatedBean);
    assignApprovalActivity(approvalActivity, dvArgs);
    
    approvalActivity.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_Credit.localize(
      MonetaryAmounts.render(updatedBean.getAmount()),
      updatedBean.getAccount(),
      updatedBean.getCreditType()));
    
    return approvalActivity;
  }

  /**
   * Creates the Notification (Approval Rejected) Activity.
   */
  @Override
  public CreditApprActivity createNotificationActivity(String dvRejectionMessage) {
    Credit updatedBean = _approvableBean;
    
    CreditApprActivity rejectionActivity = ActivityCreatedByApprFactory.createCreditApprActivity(updatedBean);

    // The credit's requesting user is passed on as reqUser, so the notice is built around whoever
    // asked for the credit.
    populateAndAssignNotificationActivity(rejectionActivity, updatedBean.getRequestingUser(), dvRejectionMessage);
    return rejectionActivity;
  }
  
  @Override
  protected void populateAndAssignNotificationActivity(CreditApprActivity rejectionActivity, User reqUser, String dvRejectionMessage) {
    // The base populates and assigns first, so the subject and description written below replace
    // any the base may have set.
    super.populateAndAssignNotificationActivity(rejectionActivity, reqUser, dvRejectionMessage);
    
    Credit updatedBean = _approvableBean;
    
    // The amount is rendered once and shared by subject and description. The description adds the
    // credit's create time, the current user and the rejection message.
    String amount = MonetaryAmounts.render(updatedBean.getAmount());
    rejectionActivity.setSubject(BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_Credit.localize(
                                  amount,
                                  updatedBean.getAccount(),
                                  updatedBean.getCreditType()));
    rejectionActivity.setDescription(BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_Credit.localize(
                                  amount,
                                  updatedBean.getAccount(),
                                  updatedBean.getCreditType(),
                                  updatedBean.getCreateTime(),
                                  PLDependencies.getCommonDependencies().getCurrentUser(),
                                  dvRejectionMessage));
  }
  
  @Override
  public void executeApprovableAction() {
    // Calls the credit's own execute, which checks authority again and either posts the
    // transaction or asks for approval.
    _approvableBean.execute();
  }
  
  @Override
  public void approvalRequired(String[] dvArgs) throws NoAssignmentFoundException {
    // An open approval activity means a request is already pending, so no second one is made and
    // the call does nothing.
    if (_approvableBean.getOpenApprovalActivity() == null) {
      CreditApprActivity approvalActivity = createApprovalActivity(dvArgs);
      approvalActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General.localize(_approvableBean.getRequestingUser(), approvalActivity.getAssignedUser()));
    }
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // An approver without authority does not complete the approval. A new activity is created with
    // no dvArgs instead. Its follow-up text names requester, current user and assignee, or only
    // the first two when the activity is assigned back to the current user. Only a user with
    // authority reaches the base approved.
    if (!isCurrentUserCanApproveAction()) {
      CreditApprActivity approvalActivity = createApprovalActivity(null);
      if (!PLDependencies.getCommonDependencies().getCurrentUser().equals(approvalActivity.getAssignedUser())) {
        approvalActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup.localize(_approvableBean.getRequestingUser(),
                                                                                                            PLDependencies.getCommonDependencies().getCurrentUser(),
                                                                                                            approvalActivity.getAssignedUser()));
      }
      else {
        approvalActivity.setDescription(BCDisplayKeys.Java_Approval_Required_ActivityDescription_General_Followup_AssignedToSelf.localize(_approvableBean.getRequestingUser(),
                                                                                                            PLDependencies.getCommonDependencies().getCurrentUser()));
      }
    }
    else {
      super.approved();
    }
  }

  @Override
  public void rejected(String propertiesImpacted) throws InsufficientPermissionException {
    // Only if the requesting USER belongs to at least one usergroup we assume a custom notification needs to sent through
    if (!(_approvableBean.getRequestingUser().getGroupUsers().length > 0)) {
      super.rejected(propertiesImpacted);
      return;
    }

    // Runs the external onRejected hook with this handler and propertiesImpacted, then the base
    // rejection, so grouped requesters get both.
    ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil", "onRejected", new Object[] { this, propertiesImpacted } );
    super.rejected(propertiesImpacted);
  }
  
  @Override
  public boolean isCurrentUserCanApproveAction() {
    // The external method receives the credit and the base verdict, and its boxed result decides
    // the answer.
    return (boolean) ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
                                                    "isCanApproveCredit",
                                                    _approvableBean, super.isCurrentUserCanApproveAction());
  }

}
