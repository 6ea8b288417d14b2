/*
 * Concrete activity core-extension class, inheriting all behavior from its stub superclass.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityCoreExtStub;

public class ActivityCoreExtImpl extends ActivityCoreExtStub
{
}
