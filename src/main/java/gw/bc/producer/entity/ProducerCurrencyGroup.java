/*
 * Entity interface adding no members to its generated stub.
 */
package gw.bc.producer.entity;

public interface ProducerCurrencyGroup
        extends com.elnovio.bc.domain.producer.gen.ProducerCurrencyGroupStubI {}
