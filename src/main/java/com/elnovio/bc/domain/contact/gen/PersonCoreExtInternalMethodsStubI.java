/*
 * Internal person extension methods: NotInCurrencySiloInternal plus the public
 * PersonCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface PersonCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, PersonCoreExtMethodsStubI {

}
