package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupAssignmentStateCoreExtInternalMethodsStubI;

/**
 * Local interface for GroupAssignmentStateCoreExtMethods. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface GroupAssignmentStateCoreExtInternalMethods extends GroupAssignmentStateCoreExtInternalMethodsStubI, GroupAssignmentStateCoreExtMethods {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupAssignmentStateCoreExtMethodsStubI.
}
