/*
 * Joins the generated internal stub interface with the public FundsXferApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsXferApprActivityInternalStubI;

import gw.bc.activity.entity.FundsXferApprActivity;

public interface FundsXferApprActivityInternal extends FundsXferApprActivityInternalStubI, FundsXferApprActivity
{
}
