/*
 * Internal type combining the AcctInactiveActivity stub interface with its public entity
 * interface.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AcctInactiveActivityInternalStubI;

import gw.bc.activity.entity.AcctInactiveActivity;

public interface AcctInactiveActivityInternal extends AcctInactiveActivityInternalStubI, AcctInactiveActivity
{
}
