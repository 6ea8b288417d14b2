package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BasePaymentItemInternal;

import gw.bc.producer.entity.ProducerCode;
import gw.pl.persistence.core.Key;

/**
 * Adds the ProducerCode setters kept out of the public stub interface.
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface AgencyPaymentItemInternalStubI extends AgencyPaymentItemStubI, BasePaymentItemInternal {

	/**
	 * Sets the value of the ProducerCode property
	 */
	public void setProducerCode(ProducerCode value) ;

	/**
	 * Returns the value of the ProducerCodeID property
	 */
	public Key getProducerCodeID() ;

	/**
	 * Sets the value of the ProducerCodeID property
	 */
	public void setProducerCodeID(Key value) ;
}
