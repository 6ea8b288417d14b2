/*
 * Activity queries returning query results: the current user's assignments, all activities, those
 * of one account, and those of an assigned user or shared. The first two results are raw-typed.
 */
package com.elnovio.bc.domain.activity;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.community.entity.UserCoreExt;

public interface PublicActivityFinder
{
  public IQueryBeanResult getAssignedToCurrentUser();

  public IQueryBeanResult getAllActivities();

  public IQueryBeanResult<ActivityCoreExt> findActivitiesByAccount(Account account);

  public IQueryBeanResult<ActivityCoreExt> findActivitiesByAssignedUserOrShared(UserCoreExt assignedUser);
}
