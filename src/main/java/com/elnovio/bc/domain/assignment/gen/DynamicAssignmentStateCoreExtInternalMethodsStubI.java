package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.LastAssignedUserContainerInternal;

/** @noincludetype */
public interface DynamicAssignmentStateCoreExtInternalMethodsStubI extends  NotInCurrencySiloInternal, DynamicAssignmentStateCoreExtMethodsStubI, LastAssignedUserContainerInternal {
}
