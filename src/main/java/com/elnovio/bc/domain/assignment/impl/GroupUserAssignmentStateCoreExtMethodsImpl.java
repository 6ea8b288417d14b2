package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupUserAssignmentStateCoreExtMethodsStub;

import gw.pl.assignment.entity.GroupUserAssignmentState;

/**
 * Implementation of bundle GroupUserAssignmentStateCoreExtMethodsImpl.
 */
public class GroupUserAssignmentStateCoreExtMethodsImpl extends GroupUserAssignmentStateCoreExtMethodsStub implements GroupUserAssignmentStateCoreExtInternalMethods {
  /**
   * Takes the base GroupUserAssignmentState as its owner, not the extension type, and hands it to
   * the stub unchanged.
   */
  public GroupUserAssignmentStateCoreExtMethodsImpl(GroupUserAssignmentState owner) {
    super(owner);
  }

  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in GroupUserAssignmentStateCoreExtMethodsStubI.
}
