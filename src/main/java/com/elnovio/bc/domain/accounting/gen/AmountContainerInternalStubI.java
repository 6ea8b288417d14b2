/*
 * Internal contract for the amount container, adding setters for the decimal value and currency of
 * the amount, whose getters the public interface declares.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface AmountContainerInternalStubI
    extends AmountContainerStubI,NotInCurrencySiloInternal,VersionableInternal
{
  public void setAmount_amt(java.math.BigDecimal value);
  public void setAmount_cur(gw.pl.currency.typekey.Currency value);
}
