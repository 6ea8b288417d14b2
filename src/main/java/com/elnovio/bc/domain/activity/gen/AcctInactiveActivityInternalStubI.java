/*
 * Internal stub contract for AcctInactiveActivity, combining its public stub interface with
 * ActivityInternal.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityInternal;

public interface AcctInactiveActivityInternalStubI
    extends AcctInactiveActivityStubI,
            ActivityInternal
{
}
