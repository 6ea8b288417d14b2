/*
 * Joins the generated internal stub interface with the public NegWoffRevApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWoffRevApprActivityInternalStubI;

import gw.bc.activity.entity.NegWoffRevApprActivity;

public interface NegWoffRevApprActivityInternal extends NegWoffRevApprActivityInternalStubI, NegWoffRevApprActivity
{
}
