/*
 * Publishes FundsTransferReversalAuthorityEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.FundsTransferReversalAuthorityEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsTransferReversalAuthorityEvent
  extends FundsTransferReversalAuthorityEventStubI {
}
