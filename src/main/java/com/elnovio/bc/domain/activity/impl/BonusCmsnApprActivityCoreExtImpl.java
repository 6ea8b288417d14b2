/*
 * Concrete core-extension class for BonusCmsnApprActivity, inheriting all behavior from its stub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.BonusCmsnApprActivityCoreExtStub;

public class BonusCmsnApprActivityCoreExtImpl extends BonusCmsnApprActivityCoreExtStub
{
}
