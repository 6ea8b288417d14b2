package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerHistoryStub;

/**
 * Internal implementation class to which custom methods can be added for the ProducerHistory entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class ProducerHistoryImpl extends ProducerHistoryStub
	implements ProducerHistoryInternal
{
}
