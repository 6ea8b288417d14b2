/*
 * Activity operations implemented by ActivityCoreExtMethodsImpl: assignment to a GroupUser, Group
 * or AssignableQueue, assignee suggestions, the current assignee, completion state, pattern
 * initialization with target and escalation dates, and the statuses shown in views.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.PublicActivityFinder;
import com.elnovio.bc.domain.activity.gen.ActivityCoreExtMethodsStubI;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.api.assignment.Assignee;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.pl.activity.typekey.ActivityStatus;

import java.util.Date;

public interface ActivityCoreExtMethods extends ActivityCoreExtMethodsStubI
{
  /**
   * Interface fields are implicitly static, so this one finder instance is shared by all
   * implementers and is distinct from ActivityServiceLocator's own.
   */
  public static final PublicActivityFinder finder = new ActivityFinderImpl();

  public abstract void assignTo(Object assignee)
    throws NoAssignmentFoundException;
  
  public abstract Assignee[] getSuggestedAssignees();
  
  public abstract Object getAssignedTo();
  
  Assignee[] getInitialAssigneeForPicker();
  
  public abstract boolean getIsCompleted();
  
  public abstract void initialize(ActivityPatternCoreExt activityPattern, Date targetDate, Date escalationDate);
  
  public abstract ActivityStatus[] getBCStatusRange();
  
}
