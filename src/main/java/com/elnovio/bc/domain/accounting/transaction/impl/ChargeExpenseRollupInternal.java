/*
 * Joins the generated ChargeExpenseRollup internal stub interface with the public
 * ChargeExpenseRollup entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeExpenseRollupInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeExpenseRollup;

public interface ChargeExpenseRollupInternal extends ChargeExpenseRollupInternalStubI, ChargeExpenseRollup {
}
