/*
 * Joins the generated internal stub interface with the public ChrgRvslApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ChrgRvslApprActivityInternalStubI;

import gw.bc.activity.entity.ChrgRvslApprActivity;

public interface ChrgRvslApprActivityInternal extends ChrgRvslApprActivityInternalStubI, ChrgRvslApprActivity
{
}
