/*
 * Merges the generated internal stub interface with the NegWrofAuthEvent entity type and declares
 * no members.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.NegWrofAuthEventInternalStubI;

import gw.bc.community.entity.NegWrofAuthEvent;

public interface NegWrofAuthEventInternal extends NegWrofAuthEventInternalStubI, NegWrofAuthEvent {

}
