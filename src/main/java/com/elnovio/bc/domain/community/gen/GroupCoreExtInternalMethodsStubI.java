/*
 * Combines the group extension's public method contract with the internal currency-silo and
 * event-aware contracts, declaring no members of its own.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

public interface GroupCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, GroupCoreExtMethodsStubI, EventAwareInternal {
}
