/*
 * Merges the generated internal stub interface with the NegWtoffRevAuthEvent entity type and
 * declares no members.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.NegWtoffRevAuthEventInternalStubI;

import gw.bc.community.entity.NegWtoffRevAuthEvent;

public interface NegWtoffRevAuthEventInternal extends NegWtoffRevAuthEventInternalStubI, NegWtoffRevAuthEvent {

}
