/*
 * Finder for activity patterns typed to ActivityPatternCoreExt, which adds retrieval of every
 * pattern as a collection and of a single pattern by a string key.
 */
package com.elnovio.bc.domain.activity;

import com.elnovio.pl.domain.activity.ActivityPatternFinderBase;

import gw.bc.activity.entity.ActivityPatternCoreExt;

import java.util.Collection;

public interface ActivityPatternFinder
    extends ActivityPatternFinderBase<ActivityPatternCoreExt>
{
  public Collection<ActivityPatternCoreExt> getAllActivityPatterns();

  public ActivityPatternCoreExt getActivityPattern(String pattern);

}
