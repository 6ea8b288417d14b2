/*
 * Internal interface joining the CreditAuthEvent entity type with its stub interface.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.CreditAuthEvent;

public interface CreditAuthEventInternal extends com.elnovio.bc.domain.community.gen.CreditAuthEventInternalStubI, CreditAuthEvent {
}
