/*
 * Gosu-published entity interface adding no members to its generated stub.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ManualPayment
  extends com.elnovio.bc.domain.producer.gen.ManualPaymentStubI
{

}
