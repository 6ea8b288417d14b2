/*
 * Adds to the public TAccountPattern contract internal setters for the subtype and the T-account
 * name, plus access to the owner-pattern link as a Key.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface TAccountPatternInternalStubI
  extends TAccountPatternStubI, NotInCurrencySiloInternal, RetireableInternal
{

  public void setSubtype(gw.bc.accounting.config.typekey.TAccountPattern value);

  public void setTAccountName(java.lang.String value);

  /**
   * Pairs with getTAccountOwnerPattern but deals in a Key rather than the linked entity.
   */
  public gw.pl.persistence.core.Key getTAccountOwnerPatternID();
  public void setTAccountOwnerPatternID(gw.pl.persistence.core.Key key);
}
