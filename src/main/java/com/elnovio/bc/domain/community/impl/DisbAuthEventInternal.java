/*
 * Internal interface joining the DisbAuthEvent entity type with its stub interface.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.DisbAuthEvent;

public interface DisbAuthEventInternal extends com.elnovio.bc.domain.community.gen.DisbAuthEventInternalStubI, DisbAuthEvent {
}
