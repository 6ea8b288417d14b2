/*
 * Internal interface joining the AdvcCmsnAuthEvent entity type with its stub interface, declaring
 * nothing more.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.AdvcCmsnAuthEvent;

public interface AdvcCmsnAuthEventInternal extends com.elnovio.bc.domain.community.gen.AdvcCmsnAuthEventInternalStubI, AdvcCmsnAuthEvent {
}
