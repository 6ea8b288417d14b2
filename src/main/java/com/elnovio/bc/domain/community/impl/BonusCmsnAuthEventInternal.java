/*
 * Internal interface joining the BonusCmsnAuthEvent entity type with its stub interface, declaring
 * nothing more.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.BonusCmsnAuthEvent;

public interface BonusCmsnAuthEventInternal extends com.elnovio.bc.domain.community.gen.BonusCmsnAuthEventInternalStubI, BonusCmsnAuthEvent {
}
