/*
 * Static shortcuts that fetch the notification and approval activity patterns by code from the
 * finder in PLDependencies, which each call queries again because no result is cached.
 */
package com.elnovio.bc.domain.activity;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.activity.entity.ActivityPattern;

public class ActivityPatterns
{

  public static ActivityPattern notification()
  {
    return PLDependencies.getActivityPatternFinder().getActivityPatternByCode("notification");
  }

  public static ActivityPattern approval()
  {
    return PLDependencies.getActivityPatternFinder().getActivityPatternByCode("approval");
  }

}
