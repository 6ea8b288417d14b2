package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.OutgoingProducerPmntStubI;

import gw.lang.PublishInGosu;

/**
 * Captures information about an outgoing payment paying to a producer.
 */
@PublishInGosu
public interface OutgoingProducerPmnt extends OutgoingProducerPmntStubI {
}
