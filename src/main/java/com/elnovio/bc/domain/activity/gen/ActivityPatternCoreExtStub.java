/*
 * Concrete activity pattern class that combines ActivityPatternImpl with the internal extension
 * interface and adds nothing of its own.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityPatternCoreExtInternal;
import com.elnovio.pl.domain.activity.impl.ActivityPatternImpl;

public class ActivityPatternCoreExtStub extends ActivityPatternImpl implements ActivityPatternCoreExtInternal {
}
