/*
 * Holds the producer and repaid advance amount that ProducerAdvanceRepaidImpl.initialize casts its
 * creation data to. Both fields are final and set only by the constructor.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

class ProducerAdvanceRepaidData {

	private final Producer _producer;
	private final MonetaryAmount _advancePayment;

	public ProducerAdvanceRepaidData(Producer producer, MonetaryAmount advancePayment) {
		_producer = producer;
		_advancePayment = advancePayment;
	}

	public Producer getProducer() {
		return _producer;
	}

	public MonetaryAmount getAdvancePayment() {
		return _advancePayment;
	}

}
