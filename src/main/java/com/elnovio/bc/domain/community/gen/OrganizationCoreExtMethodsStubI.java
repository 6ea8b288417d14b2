/*
 * Declares no members; implementers only pick up the NotInCurrencySilo contract.
 */
package com.elnovio.bc.domain.community.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface OrganizationCoreExtMethodsStubI extends NotInCurrencySilo {
}
