/*
 * Adds to InitialChargeTxnStubI and ChargeInstanceTxnInternal the setters for the commission
 * amount. The amount can be set whole as a MonetaryAmount or in its BigDecimal amount and Currency
 * parts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnInternal;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface InitialChargeTxnInternalStubI extends InitialChargeTxnStubI, ChargeInstanceTxnInternal {
  public void setCommissionAmount(MonetaryAmount value);
  
  public void setCommissionAmount_amt(BigDecimal value);
  
  public void setCommissionAmount_cur(Currency value);
}
