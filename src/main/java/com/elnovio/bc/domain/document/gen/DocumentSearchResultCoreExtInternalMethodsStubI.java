/*
 * Joins NotInCurrencySiloInternal and the public search-result stub interface into one internal
 * type, without adding members.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface DocumentSearchResultCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, DocumentSearchResultCoreExtMethodsStubI {
}
