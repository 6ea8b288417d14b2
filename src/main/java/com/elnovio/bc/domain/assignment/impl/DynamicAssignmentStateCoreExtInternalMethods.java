package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.DynamicAssignmentStateCoreExtInternalMethodsStubI;

/**
 * Local interface for DynamicAssignmentStateCoreExtMethods. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface DynamicAssignmentStateCoreExtInternalMethods extends DynamicAssignmentStateCoreExtInternalMethodsStubI, DynamicAssignmentStateCoreExtMethods {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in DynamicAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in DynamicAssignmentStateCoreExtMethodsStubI.
}
