/*
 * Deprecated, Gosu-published entity interface that adds nothing to its stub.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public interface ProducerInfo
  extends com.elnovio.bc.domain.producer.gen.ProducerInfoStubI
{
}
