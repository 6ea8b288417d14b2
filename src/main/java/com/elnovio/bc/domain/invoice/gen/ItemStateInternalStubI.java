/*
 * Adds setters to ItemStateStubI for the ItemState monetary properties. Each amount can be set
 * whole as a MonetaryAmount, or by its BigDecimal amount or its Currency alone.
 */
package com.elnovio.bc.domain.invoice.gen;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

@SuppressWarnings({
    "all",
    "serial",
    "cast",
    "deprecation",
    "rawtypes",
    "unchecked",
    "unused"
})
public interface ItemStateInternalStubI extends ItemStateStubI
{
  // The three setters for one amount address the combined value and its two parts separately.
  public void setPrimaryPaidCommission(MonetaryAmount value);

  public void setPrimaryPaidCommission_amt(BigDecimal value);

  public void setPrimaryPaidCommission_cur(Currency value);

  public void setPrimaryCmsnPayableAmount(MonetaryAmount value);

  public void setPrimaryCmsnPayableAmount_amt(BigDecimal value);

  public void setPrimaryCmsnPayableAmount_cur(Currency value);

  public void setPrimaryCommissionAmount(MonetaryAmount value);

  public void setPrimaryCommissionAmount_amt(BigDecimal value);

  public void setPrimaryCommissionAmount_cur(Currency value);

  public void setPrimaryWrittenOffCommission(MonetaryAmount value);

  public void setPrimaryWrittenOffCommission_amt(BigDecimal value);

  public void setPrimaryWrittenOffCommission_cur(Currency value);

  // PromisedCommission and PromisedAndPaidAmount follow the same three-setter layout as the
  // Primary amounts above.
  public void setPromisedCommission(MonetaryAmount value);

  public void setPromisedCommission_amt(BigDecimal value);

  public void setPromisedCommission_cur(Currency value);

  public void setPromisedAndPaidAmount(MonetaryAmount value);

  public void setPromisedAndPaidAmount_amt(BigDecimal value);

  public void setPromisedAndPaidAmount_cur(Currency value);

}
