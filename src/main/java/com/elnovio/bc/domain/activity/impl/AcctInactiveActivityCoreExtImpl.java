/*
 * Concrete core-extension class for AcctInactiveActivity, inheriting all behavior from its stub
 * superclass.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AcctInactiveActivityCoreExtStub;

public class AcctInactiveActivityCoreExtImpl extends AcctInactiveActivityCoreExtStub
{
}
