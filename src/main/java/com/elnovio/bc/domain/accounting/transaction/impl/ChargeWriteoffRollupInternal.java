/*
 * Joins the generated internal stub interface with the public ChargeWriteoffRollup entity type,
 * and ChargeWriteoffRollupImpl implements it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWriteoffRollupInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeWriteoffRollup;

public interface ChargeWriteoffRollupInternal extends ChargeWriteoffRollupInternalStubI, ChargeWriteoffRollup {
}
