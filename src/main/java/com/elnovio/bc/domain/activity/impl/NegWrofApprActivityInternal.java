/*
 * Joins the generated internal stub interface with the public NegWrofApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWrofApprActivityInternalStubI;

import gw.bc.activity.entity.NegWrofApprActivity;

public interface NegWrofApprActivityInternal extends NegWrofApprActivityInternalStubI, NegWrofApprActivity
{
}
