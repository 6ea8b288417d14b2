/*
 * Adds to the pass-through charge contract the getters for its expense and reserve T-account
 * patterns, each in a plain and a rollup form.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.PassThroughChargeInternalStubI;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.PassThroughCharge;

public interface PassThroughChargeInternal extends PassThroughChargeInternalStubI, PassThroughCharge
{
  ChargeTAccountPattern getExpenseTAccountPattern();

  ChargeTAccountPattern getReserveTAccountPattern();

  ChargeTAccountPattern getExpenseRollupTAccountPattern();

  ChargeTAccountPattern getReserveRollupTAccountPattern();
}
