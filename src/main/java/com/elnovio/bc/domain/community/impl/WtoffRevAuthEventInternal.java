/*
 * Internal interface for WtoffRevAuthEvent, combining the public entity type with
 * WtoffRevAuthEventInternalStubI; it declares nothing itself.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.WtoffRevAuthEventInternalStubI;

import gw.bc.community.entity.WtoffRevAuthEvent;

public interface WtoffRevAuthEventInternal extends WtoffRevAuthEventInternalStubI, WtoffRevAuthEvent {
}
