/*
 * Internal interface joining the FundsXferAuthEvent entity type with its stub interface, declaring
 * nothing more.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.FundsXferAuthEvent;

public interface FundsXferAuthEventInternal extends com.elnovio.bc.domain.community.gen.FundsXferAuthEventInternalStubI, FundsXferAuthEvent {
}
