/*
 * Internal activity-pattern type combining the BC method set, the platform ActivityPatternInternal
 * and the public ActivityPatternCoreExt.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.pl.domain.activity.impl.ActivityPatternInternal;

import gw.bc.activity.entity.ActivityPatternCoreExt;

public interface ActivityPatternCoreExtInternal extends ActivityPatternCoreExtInternalMethods, ActivityPatternInternal, ActivityPatternCoreExt
{
}
