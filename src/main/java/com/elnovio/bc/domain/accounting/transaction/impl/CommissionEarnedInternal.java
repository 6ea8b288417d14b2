/*
 * Internal view of a commission-earned transaction that exposes the payable and expense deltas
 * applied to the producer's totals on issue and reversal.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.pl.currency.MonetaryAmount;

public interface CommissionEarnedInternal extends CommissionEarnedInternalStubI, CommissionEarned {

  MonetaryAmount getCommissionPayableAlteredAmount();
  MonetaryAmount getCommissionExpenseAlteredAmount();

}
