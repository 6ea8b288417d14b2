/*
 * Internal contract for approval-created activities: subtypes expose their approvable bean through
 * a get/set pair, and markObsolete closes the activity.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityCreatedByApprInternalStubI;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.pl.approval.entity.Approvable;

public interface ActivityCreatedByApprInternal extends ActivityCreatedByApprInternalStubI, ActivityCreatedByAppr
{
  public Approvable getApprovableBean();
  
  public void setApprovableBean(Approvable approvableBean);

  public void markObsolete();
}
