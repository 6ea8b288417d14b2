/*
 * Adds internal write access to ChargeSlicingOverrides: a load command ID setter plus entity and
 * Key accessors for its link back to ChargeSlicingModifier, alongside retireable and
 * not-in-currency-silo internals.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.pl.persistence.core.Key;

public interface ChargeSlicingOverridesInternalStubI extends NotInCurrencySiloInternal, ChargeSlicingOverridesStubI, RetireableInternal {

  public void setLoadCommandID(Long value);
  public void setChargeSlicingModifier(ChargeSlicingModifier value);
  public Key getChargeSlicingModifierID();
  public void setChargeSlicingModifierID(Key value);
  
}
