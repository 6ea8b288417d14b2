/*
 * Joins the generated internal stub interface with the public ChargeReserveRollup entity type, and
 * ChargeReserveRollupImpl implements it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeReserveRollupInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeReserveRollup;

public interface ChargeReserveRollupInternal extends ChargeReserveRollupInternalStubI, ChargeReserveRollup {
}
