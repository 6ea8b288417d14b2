/*
 * Internal interface joining the ChargeCommissionWriteoffAuthorityEvent entity type with its stub
 * interface, adding no members of its own.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.ChargeCommissionWriteoffAuthorityEvent;

public interface ChargeCommissionWriteoffAuthorityEventInternal extends com.elnovio.bc.domain.community.gen.ChargeCommissionWriteoffAuthorityEventInternalStubI, ChargeCommissionWriteoffAuthorityEvent {
}
