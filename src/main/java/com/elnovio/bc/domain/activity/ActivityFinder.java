/*
 * Extends the base activity finder with a lookup that returns an activity pattern by its code.
 */
package com.elnovio.bc.domain.activity;

import com.elnovio.pl.domain.activity.ActivityFinderBase;

import gw.bc.activity.entity.ActivityPatternCoreExt;

public interface ActivityFinder
    extends ActivityFinderBase
{
  public ActivityPatternCoreExt getActivityPatternByCode(String code);
}
