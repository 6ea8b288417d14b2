/*
 * Joins the search-criteria extension's public method contract with the internal currency-silo
 * contract, adding no members.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface GroupSearchCriteriaCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, GroupSearchCriteriaCoreExtMethodsStubI {
}
