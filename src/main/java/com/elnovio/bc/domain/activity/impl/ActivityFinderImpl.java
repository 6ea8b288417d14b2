/*
 * Lookups for BC activities: a pattern by code that rejects ambiguous codes, the activities of one
 * account, and a union of shared activities with those assigned to one user.
 * ActivityCoreExtMethods.finder and ActivityServiceLocator each hold their own instance.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.ActivityFinder;
import com.elnovio.bc.domain.activity.PublicActivityFinder;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.domain.activity.impl.ActivityFinderBaseImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.activity.entity.Activity;

/**
 * Query methods for BC activities and activity patterns.
 * 
 * @see ActivityFinder
 * @see PublicActivityFinder
 * @see ActivityFinderBaseImpl
 */
public class ActivityFinderImpl extends ActivityFinderBaseImpl
    implements ActivityFinder, PublicActivityFinder
{
  @Override
  public ActivityPatternCoreExt getActivityPatternByCode(String code)
  {
    IQueryBeanResult qp = PLDependencies.getActivityPatternFinder().findActivityPatternsByCode(code);
    try
    {
      return  (ActivityPatternCoreExt) qp.getOnlyResult();
    }
    catch (MultipleMatchesException ex)
    {
      // Turns the multiple-match case into an IllegalArgumentException naming the code; for
      // example, two patterns sharing one code make this throw.
      throw(new IllegalArgumentException("More than one ActivityPattern found for code " + code));
    }
  }
  
  @Override
  public IQueryBeanResult<ActivityCoreExt> findActivitiesByAccount(Account account)
  {
    Query<ActivityCoreExt> q = new Query<ActivityCoreExt>(Activity.TYPE.get());
    // Matches on the account's ID, so a null account fails here with a NullPointerException.
    q.compare(ActivityCoreExt.ACCOUNT_PROP.get(), Relop.Equals, account.getID());
    return q.select();
  }
  
  @Override
  public IQueryBeanResult<ActivityCoreExt> findActivitiesByAssignedUserOrShared(UserCoreExt user)
  {
    Query<ActivityCoreExt> sharedQuery = new Query<ActivityCoreExt>(Activity.TYPE.get());
    // This branch keeps every SharedActivity row, with no filter on the user.
    sharedQuery.cast(SharedActivity.TYPE.get());

    Query<ActivityCoreExt> assignedQuery = new Query<ActivityCoreExt>(Activity.TYPE.get());
    // Compares the assigned-user property directly with the given user entity.
    assignedQuery.compare(Activity.ASSIGNEDUSER_PROP.get(), Relop.Equals, user);

    // The result holds both branches: all shared activities plus those assigned to the user.
    return sharedQuery.union(assignedQuery).select();
  }
}
