package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupUserAssignmentStateCoreExtMethodsStubI;

/**
 * Methods interface for accounting GroupUserAssignmentStateCoreExtMethods.
 */
public interface GroupUserAssignmentStateCoreExtMethods extends GroupUserAssignmentStateCoreExtMethodsStubI {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStubI.
}
