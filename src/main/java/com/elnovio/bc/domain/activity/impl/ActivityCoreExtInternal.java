/*
 * Internal activity type combining the core-extension methods, the platform ActivityInternal and
 * the public ActivityCoreExt.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.pl.domain.activity.impl.ActivityInternal;

import gw.bc.activity.entity.ActivityCoreExt;

public interface ActivityCoreExtInternal extends ActivityCoreExtInternalMethods, ActivityInternal, ActivityCoreExt
{
}
