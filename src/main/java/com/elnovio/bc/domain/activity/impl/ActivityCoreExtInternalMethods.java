/*
 * Internal method set: the stub interface plus the public ActivityCoreExtMethods contract.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityCoreExtInternalMethodsStubI;

public interface ActivityCoreExtInternalMethods extends ActivityCoreExtInternalMethodsStubI, ActivityCoreExtMethods
{
}
