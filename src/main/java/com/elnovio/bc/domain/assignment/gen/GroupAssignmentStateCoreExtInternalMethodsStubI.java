/*
 * Combines the public group assignment state extension contract with the internal views of
 * NotInCurrencySilo and LastAssignedUserContainer into one interface, adding no members of its
 * own.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.LastAssignedUserContainerInternal;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface GroupAssignmentStateCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, GroupAssignmentStateCoreExtMethodsStubI, LastAssignedUserContainerInternal
{
}
