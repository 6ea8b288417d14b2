package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.ActivityPatternFinder;
import com.elnovio.pl.domain.activity.impl.ActivityPatternFinderBaseImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.activity.entity.ActivityPatternCoreExt;

import java.util.Collection;

/**
 * Answers from the activity pattern cache instead of querying.
 */
public class ActivityPatternFinderImpl extends ActivityPatternFinderBaseImpl<ActivityPatternCoreExt>
    implements ActivityPatternFinder
{
  /**
   * Returns all activity patterns from the activity pattern cache.
   *
   * @return Collection all activity patterns pulled from the activity pattern cache.
   */
  @Override
  public Collection<ActivityPatternCoreExt> getAllActivityPatterns()
  {
    return PLDependencies.getActivityPatternCache().findActivityPatterns();
  }

  /**
   * Returns the activity pattern with the given code from the activity pattern cache.
   *
   * @param code The code of the activity pattern to return.
   *
   * @return The activity pattern requested if it exists or null.
   */
  @Override
  public ActivityPatternCoreExt getActivityPattern(String code)
  {
    // The cast assumes cached patterns are ActivityPatternCoreExt; a null result passes through
    // unchanged.
    return (ActivityPatternCoreExt) PLDependencies.getActivityPatternCache().findActivityPatternByCode(code);
  }
}
