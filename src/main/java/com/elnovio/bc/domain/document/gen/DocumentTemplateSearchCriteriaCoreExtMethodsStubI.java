/*
 * Public template-criteria extension interface that adds nothing beyond NotInCurrencySilo.
 */
package com.elnovio.bc.domain.document.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface DocumentTemplateSearchCriteriaCoreExtMethodsStubI extends NotInCurrencySilo {
}
