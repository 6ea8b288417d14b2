/*
 * Internal view of a commissions-reserve transaction that exposes the delta added to the
 * producer's commission expense total.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveTxnInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.pl.currency.MonetaryAmount;

public interface CommissionsReserveTxnInternal extends CommissionsReserveTxnInternalStubI, CommissionsReserveTxn {

  MonetaryAmount getCommissionExpenseAlteredAmount();

}
