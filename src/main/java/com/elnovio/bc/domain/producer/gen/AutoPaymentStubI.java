package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.producer.entity.AutoPayment;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see AutoPayment
 */
public interface AutoPaymentStubI extends ProducerPayment {

  /**
   * Refers to the entity by name. It adds no members beyond ProducerPayment.
   */
  EntityTypeReference<AutoPayment> TYPE = new EntityIntrinsicTypeReference("entity.AutoPayment");

}
