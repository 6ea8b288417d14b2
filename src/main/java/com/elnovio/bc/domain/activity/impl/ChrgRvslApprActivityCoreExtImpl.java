/*
 * Concrete core-extension class for ChrgRvslApprActivity, inheriting all behavior from its stub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ChrgRvslApprActivityCoreExtStub;

public class ChrgRvslApprActivityCoreExtImpl extends ChrgRvslApprActivityCoreExtStub
{
}
