package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupUserAssignmentStateCoreExtInternalMethodsStubI;

/**
 * Local interface for GroupUserAssignmentStateCoreExtMethods. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface GroupUserAssignmentStateCoreExtInternalMethods extends GroupUserAssignmentStateCoreExtInternalMethodsStubI, GroupUserAssignmentStateCoreExtMethods {
  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStubI.
}
