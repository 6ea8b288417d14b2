/*
 * Internal interface joining the ChrgRvslAuthEvent entity type with its stub interface, declaring
 * nothing more.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.ChrgRvslAuthEvent;

public interface ChrgRvslAuthEventInternal extends com.elnovio.bc.domain.community.gen.ChrgRvslAuthEventInternalStubI, ChrgRvslAuthEvent {
}
