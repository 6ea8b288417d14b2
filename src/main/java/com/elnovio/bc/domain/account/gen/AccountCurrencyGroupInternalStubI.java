/*
 * Gives internal callers the members the public currency-group contract leaves out. These are
 * setters for the load command ID and owner, the currency getter and setter, a getter for the
 * foreign entity, and Key access to the owner and foreign entity links. Together with the public
 * interface, it gives each property both a getter and a setter.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings("JavaDoc")
public interface AccountCurrencyGroupInternalStubI extends
    com.elnovio.bc.domain.account.gen.AccountCurrencyGroupStubI,
    NotInCurrencySiloInternal,
    RetireableInternal{
  
  void setLoadCommandID(java.lang.Long value);
  
  void setOwner(gw.bc.account.entity.Account value);
  
  gw.pl.persistence.core.Key getOwnerID();
  
  void setOwnerID(gw.pl.persistence.core.Key value);
  
  gw.bc.account.entity.MixedCurrencyAccountGroup getForeignEntity();
  
  gw.pl.persistence.core.Key getForeignEntityID();
  
  void setForeignEntityID(gw.pl.persistence.core.Key value);
  
  gw.pl.currency.typekey.Currency getCurrencyInGroup();
  
  void setCurrencyInGroup(gw.pl.currency.typekey.Currency value);
  
  
}
