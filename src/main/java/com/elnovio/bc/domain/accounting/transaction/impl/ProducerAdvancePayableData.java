/*
 * Holds a producer and a monetary amount in final fields set once by the constructor and exposed
 * through getters. Neither value is checked for null.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

class ProducerAdvancePayableData {

	private final Producer _producer;
	private final MonetaryAmount _amount;
	
	public ProducerAdvancePayableData(Producer producer, MonetaryAmount amount) {
		_producer = producer;
		_amount = amount;
	}
	
	public Producer getProducer() {
		return _producer;
	}
	
	public MonetaryAmount getAmount() {
		return _amount;
	}
}
