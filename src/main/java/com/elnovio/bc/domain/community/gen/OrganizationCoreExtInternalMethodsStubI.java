/*
 * Combines the internal and public currency-silo contracts for the organization extension, adding
 * no members.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface OrganizationCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, OrganizationCoreExtMethodsStubI {
}
