/*
 * Public BC method contract for activity patterns, declaring nothing beyond its stub interface.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityPatternCoreExtMethodsStubI;

public interface ActivityPatternCoreExtMethods extends ActivityPatternCoreExtMethodsStubI
{
}
