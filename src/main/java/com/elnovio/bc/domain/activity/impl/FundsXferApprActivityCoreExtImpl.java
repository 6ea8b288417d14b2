/*
 * Empty extension class; all behaviour comes from the generated FundsXferApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsXferApprActivityCoreExtStub;

public class FundsXferApprActivityCoreExtImpl extends FundsXferApprActivityCoreExtStub {
}
