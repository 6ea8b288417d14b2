/*
 * Combines the internal not-in-currency-silo contract with the public user settings stub contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface UserSettingsCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, UserSettingsCoreExtMethodsStubI {
}
