/*
 * Internal contract for CommissionAdjusted that adds setters for the changed commission amount, as
 * a whole MonetaryAmount and as its separate amount and currency parts. The getters come from the
 * public contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface CommissionAdjustedInternalStubI
      extends CommissionAdjustedStubI, CommissionsReserveTxnInternal {
  void setCommissionAmountChanged(MonetaryAmount value);

  void setCommissionAmountChanged_amt(BigDecimal value);

  void setCommissionAmountChanged_cur(Currency value);

}
