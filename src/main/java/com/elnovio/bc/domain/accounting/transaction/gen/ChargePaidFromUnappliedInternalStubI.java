/*
 * Adds commission setters, one for the whole MonetaryAmount and one each for its amount and
 * currency parts, to the public contract, which declares only getters, and joins it with
 * ChargeInvoicingTxnInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnInternal;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargePaidFromUnappliedInternalStubI
  extends ChargePaidFromUnappliedStubI, ChargeInvoicingTxnInternal
{
  public void setCommissionAmount(gw.pl.currency.MonetaryAmount value);
  public void setCommissionAmount_amt( java.math.BigDecimal value);
  public void setCommissionAmount_cur(gw.pl.currency.typekey.Currency value);
}
