/*
 * Gosu-published entity interface that adds nothing beyond its generated stub.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPaymentRecurrable
  extends com.elnovio.bc.domain.producer.gen.ProducerPaymentRecurrableStubI
{

}
