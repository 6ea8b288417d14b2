/*
 * Internal view of a delinquency process event, joining the public entity interface and its
 * internal stub.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessEventInternalStubI;

import gw.bc.delinquency.entity.DelinquencyProcessEvent;

public interface DelinquencyProcessEventInternal
    extends DelinquencyProcessEventInternalStubI, DelinquencyProcessEvent
{
}
