/*
 * Combines the internal not-in-currency-silo contract with the public search-criteria stub
 * contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface UserSearchCriteriaCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, UserSearchCriteriaCoreExtMethodsStubI {
}
