/*
 * Merges the public group-user assignment state extension contract with the internal
 * NotInCurrencySilo view, adding no members.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface GroupUserAssignmentStateCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, GroupUserAssignmentStateCoreExtMethodsStubI
{
}
