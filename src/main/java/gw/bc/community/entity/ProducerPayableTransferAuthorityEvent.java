/*
 * Publishes ProducerPayableTransferAuthorityEvent to Gosu, adding no members to its stub
 * interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.ProducerPayableTransferAuthorityEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPayableTransferAuthorityEvent
  extends ProducerPayableTransferAuthorityEventStubI {
}
