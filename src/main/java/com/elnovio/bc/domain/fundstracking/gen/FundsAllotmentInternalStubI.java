/*
 * Adds to FundsAllotmentStubI the setters, plus the raw Key getters for the two tracker links,
 * that FundsAllotmentStub implements.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

/**
 * Internal stub interface adding the setters for FundsAllotment's persistent fields.
 */
public interface FundsAllotmentInternalStubI extends InCurrencySiloInternal, FundsAllotmentStubI, EditableInternal
{
  public void setAmountAllotted(gw.pl.currency.MonetaryAmount arg);
  public void setAmountAllotted_amt(java.math.BigDecimal arg);
  public void setAmountAllotted_cur(gw.pl.currency.typekey.Currency arg);
  /**
   * Each tracker link can be set either as an entity or as a bare Key, and both forms write the
   * same link field in FundsAllotmentStub.
   */
  public void setFundsSourceTracker(gw.bc.fundstracking.entity.FundsSourceTracker arg);
  public gw.pl.persistence.core.Key getFundsSourceTrackerID();
  public void setFundsSourceTrackerID(gw.pl.persistence.core.Key key);
  public void setFundsUseTracker(gw.bc.fundstracking.entity.FundsUseTracker arg);
  public gw.pl.persistence.core.Key getFundsUseTrackerID();
  public void setFundsUseTrackerID(gw.pl.persistence.core.Key key);
}
