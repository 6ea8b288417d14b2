package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityPatternCoreExtStub;

/**
 * ActivityPatternCoreExt is the core BC extension to the ActivityPattern entity.
 */
public class ActivityPatternCoreExtImpl extends ActivityPatternCoreExtStub
{
}
