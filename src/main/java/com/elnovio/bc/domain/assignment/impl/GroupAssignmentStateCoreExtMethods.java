package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupAssignmentStateCoreExtMethodsStubI;

/**
 * Methods interface for accounting GroupAssignmentStateCoreExtMethods.
 */
public interface GroupAssignmentStateCoreExtMethods extends GroupAssignmentStateCoreExtMethodsStubI {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupAssignmentStateCoreExtMethodsStubI.
}
