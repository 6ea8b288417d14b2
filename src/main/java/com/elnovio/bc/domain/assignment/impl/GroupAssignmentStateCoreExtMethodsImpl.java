package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupAssignmentStateCoreExtMethodsStub;

import gw.pl.assignment.entity.GroupAssignmentState;

/**
 * Implementation of bundle GroupAssignmentStateCoreExtMethodsImpl.
 */
public class GroupAssignmentStateCoreExtMethodsImpl extends GroupAssignmentStateCoreExtMethodsStub implements GroupAssignmentStateCoreExtInternalMethods {
  /**
   * Takes the base GroupAssignmentState as its owner, not the extension type, and hands it to the
   * stub unchanged.
   */
  public GroupAssignmentStateCoreExtMethodsImpl(GroupAssignmentState owner) {
    super(owner);
  }

  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupAssignmentStateCoreExtMethodsStubI.
}
