/*
 * Internal interface joining the CreditReversalAuthEvent entity type with its stub interface,
 * adding no members.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.CreditReversalAuthEvent;

public interface CreditReversalAuthEventInternal extends com.elnovio.bc.domain.community.gen.CreditReversalAuthEventInternalStubI, CreditReversalAuthEvent {
}
