package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.DynamicAssignmentStateCoreExtMethodsStubI;

/**
 * Methods interface for accounting DynamicAssignmentStateCoreExtMethods.
 */
public interface DynamicAssignmentStateCoreExtMethods extends DynamicAssignmentStateCoreExtMethodsStubI {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in DynamicAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in DynamicAssignmentStateCoreExtMethodsStubI.
}
