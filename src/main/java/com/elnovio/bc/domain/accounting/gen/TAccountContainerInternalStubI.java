/*
 * Adds the mutators for a t-account container: setting its subtype and load command ID, and adding
 * or removing single entries in its TAccounts array. These sit alongside the internal currency
 * silo and editable interfaces.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.typekey.TAccountContainer;

public interface TAccountContainerInternalStubI
  extends TAccountContainerStubI, InCurrencySiloInternal, EditableInternal
{
  public void setSubtype(TAccountContainer value) ;

  public void setLoadCommandID(Long value) ;

  public void addToTAccounts(TAccount value) ;

  public void removeFromTAccounts(TAccount value) ;

}
