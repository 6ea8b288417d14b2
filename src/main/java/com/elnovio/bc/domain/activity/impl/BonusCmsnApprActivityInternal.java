/*
 * Internal type combining the BonusCmsnApprActivity stub interface with its public entity
 * interface.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.BonusCmsnApprActivityInternalStubI;

import gw.bc.activity.entity.BonusCmsnApprActivity;

public interface BonusCmsnApprActivityInternal
        extends BonusCmsnApprActivityInternalStubI, BonusCmsnApprActivity
{
}
