/*
 * Extends the public charge pattern interface with the setters it leaves out, for Subtype, InUse,
 * InternalCharge and Reversible, plus Key-level access to the owner-pattern link.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface ChargePatternInternalStubI extends ChargePatternStubI, NotInCurrencySiloInternal, RetireableInternal {
  
  public void setSubtype(gw.bc.accounting.config.typekey.ChargePattern value);
  
  public void setInUse(java.lang.Boolean value);
  
  
  public void setInternalCharge(java.lang.Boolean value);
  
  
  public void setReversible(java.lang.Boolean value);
  
  /**
   * Returns the owner-pattern link as a Key rather than as the loaded entity.
   */
  public Key getTAccountOwnerPatternID();
  
  public void setTAccountOwnerPatternID(Key value);
}
