/*
 * Abstract base for AcctInactiveActivity that inherits ActivityImpl and implements the internal
 * stub contract.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityImpl;

public abstract class AcctInactiveActivityStub
    extends ActivityImpl
    implements AcctInactiveActivityInternalStubI
{
}
