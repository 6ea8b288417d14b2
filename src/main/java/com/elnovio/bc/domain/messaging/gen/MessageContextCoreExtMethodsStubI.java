/*
 * Places the message-context extension contract outside any currency silo.
 */
package com.elnovio.bc.domain.messaging.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface MessageContextCoreExtMethodsStubI extends NotInCurrencySilo {
}
