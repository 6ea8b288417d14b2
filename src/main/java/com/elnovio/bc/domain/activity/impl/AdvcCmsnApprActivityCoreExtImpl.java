/*
 * Concrete core-extension class for AdvcCmsnApprActivity, inheriting all behavior from its stub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AdvcCmsnApprActivityCoreExtStub;

public class AdvcCmsnApprActivityCoreExtImpl extends AdvcCmsnApprActivityCoreExtStub
{
}
