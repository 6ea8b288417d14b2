/*
 * Internal view of a charge commission write-off, joining the generated stub interface with the
 * public entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.ChargeCommissionWriteoffInternalStubI;

import gw.bc.commission.entity.ChargeCommissionWriteoff;

public interface ChargeCommissionWriteoffInternal extends ChargeCommissionWriteoffInternalStubI, ChargeCommissionWriteoff {
}
