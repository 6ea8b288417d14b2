/*
 * Concrete AcctInactiveActivity class that inherits everything from its stub superclass.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AcctInactiveActivityStub;

public class AcctInactiveActivityImpl extends AcctInactiveActivityStub implements AcctInactiveActivityInternal
{
}
