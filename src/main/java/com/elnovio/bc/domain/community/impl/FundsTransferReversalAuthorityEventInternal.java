/*
 * Internal interface joining the FundsTransferReversalAuthorityEvent entity type with its stub
 * interface, adding no members of its own.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.FundsTransferReversalAuthorityEvent;

public interface FundsTransferReversalAuthorityEventInternal extends com.elnovio.bc.domain.community.gen.FundsTransferReversalAuthorityEventInternalStubI, FundsTransferReversalAuthorityEvent {
}
