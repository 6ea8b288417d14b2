/*
 * Public contact search criteria extension methods; only marks the criteria as NotInCurrencySilo.
 */
package com.elnovio.bc.domain.contact.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

@SuppressWarnings("UnusedDeclaration")
public interface ContactSearchCriteriaCoreExtMethodsStubI extends NotInCurrencySilo {
}
