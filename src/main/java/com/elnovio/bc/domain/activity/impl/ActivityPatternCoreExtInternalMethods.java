/*
 * Internal method set for patterns: the stub interface plus the public
 * ActivityPatternCoreExtMethods.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityPatternCoreExtInternalMethodsStubI;

public interface ActivityPatternCoreExtInternalMethods extends ActivityPatternCoreExtInternalMethodsStubI, ActivityPatternCoreExtMethods
{
}
