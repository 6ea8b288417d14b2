package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerPolicyHistoryStub;

/**
 * Internal implementation class to which custom methods can be added for the ProducerPolicyHistory entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class ProducerPolicyHistoryImpl extends ProducerPolicyHistoryStub
	implements ProducerPolicyHistoryInternal
{
}
