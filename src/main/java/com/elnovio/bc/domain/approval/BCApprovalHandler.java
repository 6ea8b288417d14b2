package com.elnovio.bc.domain.approval;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.UserAssignee;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.approval.ActivityApprovable;
import gw.entity.IEntityType;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;

/**
 * Base handler for approvable entities<br>
 * <br>
 * Generic types:<br>
 * <ul>
 * <li>A -- ActivityCreatedByAppr
 * <li>T -- Approvable/Activity_ApprovableBean
 * </ul>
 */
public abstract class BCApprovalHandler<A extends ActivityCreatedByAppr,
                                        T extends Approvable & ActivityApprovable<A>>
                       extends ApprovalHandler {

  private static final String CUSTOM_ASSIGNMENT_METHOD_NAME =
                                 "assignActivityCreatedByAppr";

  /**
   * Typed copy of the bean also passed to the base handler, so this class and subclasses reach the
   * ActivityApprovable methods without casting.
   */
  protected final T _approvableBean;

  public BCApprovalHandler(T approvableBean) {
    super(approvableBean);
    _approvableBean = approvableBean;
  }

  @Override
  public void approved() throws WorkflowValidationException {
    // The approvable action runs only after the base approval returns normally; if it throws
    // WorkflowValidationException, executeApprovableAction is never called.
    super.approved();
    executeApprovableAction();
  }

  public abstract void executeApprovableAction();
  
  public boolean isCurrentUserCanApproveAction(){
    // Unrestricted users pass without any authority lookup; everyone else passes only if the
    // authority check against the current user's ID reports authority.
    return
      PLDependencies.getCommonDependencies().getCurrentUser().isUnrestrictedUser()
      ||
        InternalMethods.asApprovableInternal(_approvableBean)
                       .requiresApproval(PLDependencies.getCommonDependencies().getCurrentUserID())
                       .isHasAuthority();
  }

  /**
   * Assign the activity to its approver
   * @param activity
   * @param queuesForLogging
   */
  protected void assignApprovalActivity(final A activity, String[] queuesForLogging) {
    // The assignment rule must exist on Activity as assignActivityCreatedByAppr taking exactly one
    // Activity argument, or this fails with IllegalStateException before any assignment.
    IEntityType activityEntityInstance = Activity.TYPE.get();
    IMethodInfo methodInfo = activityEntityInstance
      .getTypeInfo()
      .getMethod(CUSTOM_ASSIGNMENT_METHOD_NAME,
                 new IType[] {Activity.TYPE.get()});
    if (methodInfo == null) {
      throw new IllegalStateException("Required method \"" + CUSTOM_ASSIGNMENT_METHOD_NAME +
                                        "\" not found on " + activityEntityInstance);
    }

    // do the custom assignment by invoking the rule
    methodInfo.getCallHandler().handleCall(activity, new Object[] { activity });
  }

  /**
   * Invoke the notification pattern on the given object
   * @param activityCreatedByAppr
   * @param originalUser the non-authorized user who needs to be notified
   * @param messageText
   */
  protected void populateAndAssignNotificationActivity(A activityCreatedByAppr, User originalUser, String messageText) {
    activityCreatedByAppr.setActivityPattern(ActivityPatterns.notification());
    // Assigns to the requesting user within the first group of originalUser; originalUser must
    // belong to at least one group, or the array index throws.
    activityCreatedByAppr.setUp(UserAssignee.createSimpleAssignee(InternalMethods.asGroupUserInternal(originalUser.getGroupUsers()[0]).getGroupID(), InternalMethods.asApprovableInternal(_approvableBean).getRequestingUserID()));
  }

  /**
   * This method creates the approval subclass
   * based on the transaction class. It returns a non-assigned
   * instance each time it is called.
   * @param messageText
   */
  protected abstract A createApprovalActivity(String[] messageText);

  /**
   * This method creates the notification activity
   * based on the transaction class. It returns a non-assigned
   * instance each time it is called.
   * @param messageText
   */
  public abstract A createNotificationActivity(String messageText);

  /**
   * This method creates and ASSIGNS an approval activity
   * for the given approvable object if the current user
   * does not have the authority required for the
   * approvable object. If the user does have the authority,
   * an approval activity is NOT created. This method
   * NEVER creates a notification activity.
   * <br><br>
   * This method may return an existing approval activity if
   * the user lacks authority AND if an activity already exists.
   * In that case, it returns that existing activity.
   * <br><br>
   * The activity is not auto-committed. The BCApprovalHandler
   * invoker is responsible for committing the charge and
   * creating the activity in the same transaction.
   * @return the approval activity that was created or found
   * and potentially updated
   */
  public A initiateApprovalActivityIfUserLacksAuthority() {
    A approvalActivity;

    // Two outcomes: without authority, the open approval activity is looked up and returned; with
    // authority, the bean is marked approved and null is returned.
    if (!isCurrentUserCanApproveAction()) {
      approvalRequired(null);
      approvalActivity = getOpenApprovalActivity();
    }
    else {
      // The bean is marked approved before any pending approval activity is discarded.
      flagApproved();

      // Clean up any already existing approve activity
      // to avoid double approval
      approvalActivity = getOpenApprovalActivity();
      if (approvalActivity != null) {
        // Eviction goes through the bean's own bundle, the same bundle the factory creates
        // approval activities in.
        InternalMethods.asBundleInternal(_approvableBean.getBundle()).evict(approvalActivity.getID());
      }
      
      // Return null if user has authority
      approvalActivity = null;
    }

    return approvalActivity;
  }

  /**
   * Returns open activity created by this type of approvable matching this bean, if one exists.
   */
  public A getOpenApprovalActivity() {
    // The property is found by the code of the OPEN activity status, so the bean's type must
    // declare a property with exactly that name; the cast fails if it is not an associative array
    // property.
    IAssociativeArrayPropertyInfo propertyInfo = (IAssociativeArrayPropertyInfo)_approvableBean.getIntrinsicType().getTypeInfo()
      .getProperty(((ActivityStatus)ActivityStatus.TC_OPEN.get()).getCode());
    // Unchecked cast: A must match the activity subtype this bean's approvals create.
    return (A)((ActivityApprovableInternal)_approvableBean).getActivitiesCreatedByApprByStatus(propertyInfo);
  }  

  protected final void flagApproved() {
    _approvableBean.setApprovalStatus((ApprovalStatus)ApprovalStatus.TC_APPROVED.get());
  }

}
