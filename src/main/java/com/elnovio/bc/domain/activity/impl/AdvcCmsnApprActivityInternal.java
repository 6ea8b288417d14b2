/*
 * Internal type combining the AdvcCmsnApprActivity stub interface with its public entity
 * interface.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AdvcCmsnApprActivityInternalStubI;

import gw.bc.activity.entity.AdvcCmsnApprActivity;

public interface AdvcCmsnApprActivityInternal extends AdvcCmsnApprActivityInternalStubI, AdvcCmsnApprActivity
{
}
