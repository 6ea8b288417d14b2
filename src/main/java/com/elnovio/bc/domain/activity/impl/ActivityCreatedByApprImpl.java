/*
 * Base behavior for activities created by an approval. New instances are typed as approval
 * activities, and when the approval completes, the approvable bean's handler is told whether the
 * bean was approved or rejected. ActivityCoreExtMethodsImpl.handleApprovalComplete calls into this
 * class when its owner is one of these activities. Subtypes must override getApprovableBean and
 * setApprovableBean, which throw here; the shown subtypes map them to a commission payment.
 * markObsolete closes the activity with the current user, the system clock time and the obsolete
 * status.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityCreatedByApprStub;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;

import gw.bc.activity.typekey.ActivityStatusConstants;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.plugin.approval.ApprovalResult;

// Approval activities that resolve their Approvable entity when the approval is completed.
public class ActivityCreatedByApprImpl extends ActivityCreatedByApprStub
                                       implements ActivityCreatedByApprInternal
{
  @Override
  public void initNew()
  {
    super.initNew();
    // This is set after super.initNew, so the approval type is the value in place once
    // initialization finishes.
    setType(ActivityType.TC_APPROVAL.get());
  }
  
  public void handleApprovalCompleteForActivityCreatedByApproval()
          throws WorkflowValidationException
  {
    // First get the handler
    ApprovalHandler approvalHandler = InternalMethods.asApprovableInternal(getApprovableBean()).getApprovalHandler();
    // Nothing to do when there is no handler or the approvable bean requires no approval
    boolean unrelated = approvalHandler == null ||
                        InternalMethods.asApprovableInternal(getApprovableBean()).requiresApproval(PLDependencies.getCommonDependencies().getCurrentUserID()) ==
                        ApprovalResult.NO_APPROVAL_REQUIRED;
    // The null check comes first, so requiresApproval runs only when a handler exists; either
    // condition ends the method without approving or rejecting.
    if (unrelated)
    {
      return;
    }
    
    // Handle the approval/rejection of the approvable bean
    if (isApproved())
    {
      approvalHandler.approved();
    }
    else
    {
      approvalHandler.rejected(getApprovalRationale());
    }
  }

  @Override
  public boolean canApprove()
  {
    // super.canApprove is evaluated first, and getApprovableBean is consulted only when it returns
    // true, so this needs a subtype that overrides it.
    return super.canApprove() && getApprovableBean() != null;
  }
  
  @Override
  public Approvable getApprovableBean()
  {
    throw new UnsupportedOperationException("This method must be implemented by a subtype.");
  }
  
  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    throw new UnsupportedOperationException("This method must be implemented by a subtype.");
  }

  @Override
  public void markObsolete()
  {
    // The finally block makes sure PermCheck.clear follows set even if one of the setters below
    // throws.
    PermCheck.set();
    try
    {
      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
      setCloseDate(PLDependencies.getSystemClock().getDateTime());
      setCloseUser(currentUser);
      setStatus((ActivityStatus) ActivityStatusConstants.TC_OBSOLETE.get());
    }
    finally
    {
      PermCheck.clear();
    }
  }
  
}
