/*
 * Internal interface for WriteoffAuthEvent, combining the public entity type with
 * WriteoffAuthEventInternalStubI; it declares nothing itself.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.WriteoffAuthEventInternalStubI;

import gw.bc.community.entity.WriteoffAuthEvent;

public interface WriteoffAuthEventInternal extends WriteoffAuthEventInternalStubI, WriteoffAuthEvent {
}
