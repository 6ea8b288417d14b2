/*
 * Extends OutgoingProducerPmntSearchCriteriaStubI, which exposes the amount and currency parts of
 * MinAmount and MaxAmount only as getters, with setters for all four. It also joins that contract
 * with NotInCurrencySiloInternal and VersionableInternal.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface OutgoingProducerPmntSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, OutgoingProducerPmntSearchCriteriaStubI, VersionableInternal {
  public abstract void setMinAmount_amt(java.math.BigDecimal value);

  public abstract void setMinAmount_cur(gw.pl.currency.typekey.Currency value);

  public abstract void setMaxAmount_amt(java.math.BigDecimal value);

  public abstract void setMaxAmount_cur(gw.pl.currency.typekey.Currency value);

  
  
}
