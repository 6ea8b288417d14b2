/*
 * Joins the generated internal stub interface with the public WtoffRevApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WtoffRevApprActivityInternalStubI;

import gw.bc.activity.entity.WtoffRevApprActivity;

public interface WtoffRevApprActivityInternal extends WtoffRevApprActivityInternalStubI, WtoffRevApprActivity
{
}
