/*
 * Merges the generated internal stub interface with the ProducerPayableTransferAuthorityEvent
 * entity type, declaring no members of its own, so implementers get both contracts.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.ProducerPayableTransferAuthorityEventInternalStubI;

import gw.bc.community.entity.ProducerPayableTransferAuthorityEvent;

public interface ProducerPayableTransferAuthorityEventInternal extends ProducerPayableTransferAuthorityEventInternalStubI, ProducerPayableTransferAuthorityEvent {

}
