/*
 * Internal view of the legacy delinquency work item, joining the public entity and internal stub
 * interfaces.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.LegacyDelinquencyWorkItemInternalStubI;

import gw.bc.delinquency.entity.LegacyDelinquencyWorkItem;

public interface LegacyDelinquencyWorkItemInternal
    extends LegacyDelinquencyWorkItemInternalStubI, LegacyDelinquencyWorkItem
{
}
