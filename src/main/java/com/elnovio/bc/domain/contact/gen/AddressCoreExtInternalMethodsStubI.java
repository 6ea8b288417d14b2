/*
 * Internal address extension methods, made of NotInCurrencySiloInternal plus the public
 * AddressCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface AddressCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, AddressCoreExtMethodsStubI {

}
