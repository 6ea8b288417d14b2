/*
 * Holds the producer and expired amount that ProducerAdvanceExpiredImpl.initialize casts its
 * creation data to. Both fields are final and set once by the constructor, with no null checks.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

class ProducerAdvanceExpiredData {

	private final Producer _producer;
	private final MonetaryAmount _expiredAmount;
	
	public ProducerAdvanceExpiredData(Producer producer, MonetaryAmount expiredAmount) {
		_producer = producer;
		_expiredAmount = expiredAmount;
	}

	public Producer getProducer() {
		return _producer;
	}

	public MonetaryAmount getExpiredAmount() {
		return _expiredAmount;
	}
	
}
