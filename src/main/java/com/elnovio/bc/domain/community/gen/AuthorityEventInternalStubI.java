/*
 * Internal-only accessors for an authority event: a setter for the subtype, and raw Key read and
 * write of the user link, added to the public stub contract and the retire and currency-silo
 * internals.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.community.typekey.AuthorityEvent;
import gw.pl.persistence.core.Key;

public interface AuthorityEventInternalStubI extends NotInCurrencySiloInternal, AuthorityEventStubI, RetireableInternal {
   void setSubtype(AuthorityEvent value);

   Key getUserID();

   void setUserID(Key value);
}
