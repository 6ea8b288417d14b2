/*
 * Adds to the public account-contact contract the members kept for internal callers. These are the
 * load command ID setter, Key accessors for the Account, Contact and InsuredAccount links, and a
 * lookup of one correspondence entry through an associative-array property description.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings("JavaDoc")
public interface AccountContactInternalStubI extends
    com.elnovio.bc.domain.account.gen.AccountContactStubI,
    NotInCurrencySiloInternal,
    RetireableInternal{
  
  void setLoadCommandID(java.lang.Long value);
  
  gw.pl.persistence.core.Key getAccountID();
  
  void setAccountID(gw.pl.persistence.core.Key value);
  
  gw.pl.persistence.core.Key getContactID();
  
  void setContactID(gw.pl.persistence.core.Key value);
  
  gw.pl.persistence.core.Key getInsuredAccountID();
  
  void setInsuredAccountID(gw.pl.persistence.core.Key value);
  
  /**
   * The caller passes in the associative-array property, and that property decides which
   * correspondence entry comes back.
   */
  gw.bc.account.entity.AcctCorrespondenceEntry getCorrespondenceTypesByAcctCorrespondenceType(IAssociativeArrayPropertyInfo propInfo);
  
  
}
