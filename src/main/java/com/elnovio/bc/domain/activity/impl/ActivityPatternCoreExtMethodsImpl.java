/*
 * Method holder for an activity pattern; it adds only a constructor that passes the owning pattern
 * to its stub superclass.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityPatternCoreExtMethodsStub;

import gw.pl.activity.entity.ActivityPattern;

/**
 * Methods particular to ActivityPatternCoreExt.
 */
public class ActivityPatternCoreExtMethodsImpl extends ActivityPatternCoreExtMethodsStub implements ActivityPatternCoreExtInternalMethods
{
  public ActivityPatternCoreExtMethodsImpl(ActivityPattern owner)
  {
    super(owner);
  }

}
