/*
 * Internal contact search criteria extension methods, joining NotInCurrencySiloInternal with the
 * public ContactSearchCriteriaCoreExtMethodsStubI; declares nothing itself.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

@SuppressWarnings("UnusedDeclaration")
public interface ContactSearchCriteriaCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, ContactSearchCriteriaCoreExtMethodsStubI {

}
