/*
 * Marks user search criteria as NotInCurrencySilo and declares no members itself.
 */
package com.elnovio.bc.domain.community.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface UserSearchCriteriaCoreExtMethodsStubI extends NotInCurrencySilo {
}
