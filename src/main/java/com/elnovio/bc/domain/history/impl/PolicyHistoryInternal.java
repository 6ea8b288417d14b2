package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PolicyHistoryInternalStubI;

import gw.bc.history.entity.PolicyHistory;

/**
 * The internal API extension of {@link PolicyHistory} for Elnovio Billing Center.
 */
public interface PolicyHistoryInternal extends PolicyHistoryInternalStubI, PolicyHistory
{
}
