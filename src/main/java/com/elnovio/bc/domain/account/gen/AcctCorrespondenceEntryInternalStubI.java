/*
 * Widens the public AcctCorrespondenceEntry contract with the setters and raw key accessors that
 * AcctCorrespondenceEntryStub implements, including the AccountContact link, which the public
 * interface does not expose.
 */
package com.elnovio.bc.domain.account.gen;

public interface AcctCorrespondenceEntryInternalStubI extends AcctCorrespondenceEntryStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal
{

  void setLoadCommandID(java.lang.Long value);

  gw.bc.account.entity.AccountContact getAccountContact();

  void setAccountContact(gw.bc.account.entity.AccountContact value);

  gw.pl.persistence.core.Key getAccountContactID();

  void setAccountContactID(gw.pl.persistence.core.Key value);

  void setAcctCorrespondenceType(gw.bc.account.typekey.AcctCorrespondenceType value);
}
