package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerPolicyHistoryInternalStubI;

import gw.bc.history.entity.ProducerPolicyHistory;

/**
 * The internal API extension of {@link ProducerPolicyHistory} for Elnovio Billing Center.
 */
public interface ProducerPolicyHistoryInternal extends ProducerPolicyHistoryInternalStubI, ProducerPolicyHistory
{
}
