package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

/**
 * Adds the Producer setters kept out of the public stub interface.
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface AgencyBillMoneyRcvdInternalStubI extends AgencyBillMoneyRcvdStubI, PaymentMoneyReceivedInternal {

	/**
	 * Sets the value of the Producer property
	 */
	public void setProducer(Producer value) ;

	/**
	 * Returns the value of the ProducerID property
	 */
	public Key getProducerID() ;

	/**
	 * Sets the value of the ProducerID property
	 */
	public void setProducerID(Key value) ;
}
