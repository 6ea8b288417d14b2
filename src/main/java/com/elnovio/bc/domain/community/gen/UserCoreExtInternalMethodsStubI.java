/*
 * Internal view of the user extension that combines the silo, history-container and event-aware
 * internal contracts, and adds raw Key access to the AuthorityProfile link.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

import gw.pl.persistence.core.Key;

public interface UserCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, UserCoreExtMethodsStubI, HistoryEventContainerInternal, EventAwareInternal {
  public Key getAuthorityProfileID();

  public void setAuthorityProfileID(Key value);
}
