/*
 * Combines PaymentRequestSearchCriteriaStubI with NotInCurrencySiloInternal and
 * VersionableInternal. It adds setters for the amount and currency parts of the minimum and
 * maximum amounts, in the same four-setter pattern as the other internal criteria interfaces.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface PaymentRequestSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, PaymentRequestSearchCriteriaStubI, VersionableInternal {
  public abstract void setMinAmount_amt(java.math.BigDecimal value);

  public abstract void setMinAmount_cur(gw.pl.currency.typekey.Currency value);

  public abstract void setMaxAmount_amt(java.math.BigDecimal value);

  public abstract void setMaxAmount_cur(gw.pl.currency.typekey.Currency value);

  
  
}
