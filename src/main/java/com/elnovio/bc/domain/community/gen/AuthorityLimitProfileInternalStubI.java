/*
 * Internal raw Key access to an authority limit profile's custom-user link, combined with the
 * public profile contract and the event-aware, retireable and currency-silo internals.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface AuthorityLimitProfileInternalStubI extends NotInCurrencySiloInternal, AuthorityLimitProfileStubI, EventAwareInternal, RetireableInternal {
   Key getCustomUserID();

   void setCustomUserID(Key value);
}
