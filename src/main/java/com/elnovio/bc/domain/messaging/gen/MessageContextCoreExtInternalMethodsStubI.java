/*
 * Combines the internal currency-silo contract with the public message-context extension contract.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface MessageContextCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, MessageContextCoreExtMethodsStubI {
}
