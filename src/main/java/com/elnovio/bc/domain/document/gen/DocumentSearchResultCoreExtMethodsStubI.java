/*
 * Public search-result extension interface; it adds nothing beyond NotInCurrencySilo.
 */
package com.elnovio.bc.domain.document.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface DocumentSearchResultCoreExtMethodsStubI extends NotInCurrencySilo {
}
