/*
 * Widens the public TAccountOwnerPattern contract with internal operations: setting the owner
 * string, and adding or removing T-account patterns in the TAccounts array, which the public
 * interface exposes only through a getter.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface TAccountOwnerPatternInternalStubI
  extends TAccountOwnerPatternStubI, NotInCurrencySiloInternal, RetireableInternal
{

  public void setTAccountOwner(java.lang.String value);

  public void addToTAccounts(gw.bc.accounting.config.entity.TAccountPattern element);
  public void removeFromTAccounts(gw.bc.accounting.config.entity.TAccountPattern element);
}
