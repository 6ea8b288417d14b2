package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PlanHistoryInternalStubI;

import gw.bc.history.entity.PlanHistory;

/**
 * The internal API extension of {@link PlanHistory} for Elnovio Billing Center.
 */
public interface PlanHistoryInternal extends PlanHistoryInternalStubI, PlanHistory
{
}
