/*
 * Joins the generated ChargeNegWrtoffRollup internal stub interface with the public
 * ChargeNegWrtoffRollup entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeNegWrtoffRollupInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeNegWrtoffRollup;

public interface ChargeNegWrtoffRollupInternal extends ChargeNegWrtoffRollupInternalStubI, ChargeNegWrtoffRollup {
}
