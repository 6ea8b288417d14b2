package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerHistoryInternalStubI;

import gw.bc.history.entity.ProducerHistory;

/**
 * The internal API extension of {@link ProducerHistory} for Elnovio Billing Center.
 */
public interface ProducerHistoryInternal extends ProducerHistoryInternalStubI, ProducerHistory
{
}
