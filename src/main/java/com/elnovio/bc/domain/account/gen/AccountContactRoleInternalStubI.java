/*
 * Adds to the public account-contact-role contract a setter for the load command ID and access to
 * the AccountContact link as a stored Key rather than as the entity.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings("JavaDoc")
public interface AccountContactRoleInternalStubI extends
    com.elnovio.bc.domain.account.gen.AccountContactRoleStubI,
    NotInCurrencySiloInternal,
    RetireableInternal{
  
  void setLoadCommandID(java.lang.Long value);
  
  gw.pl.persistence.core.Key getAccountContactID();
  
  void setAccountContactID(gw.pl.persistence.core.Key value);
  
  
}
