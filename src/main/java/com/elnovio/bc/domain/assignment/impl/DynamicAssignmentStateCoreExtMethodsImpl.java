package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.DynamicAssignmentStateCoreExtMethodsStub;

import gw.pl.assignment.entity.DynamicAssignmentState;

/**
 * Implementation of bundle DynamicAssignmentStateCoreExtMethodsImpl.
 */
public class DynamicAssignmentStateCoreExtMethodsImpl extends DynamicAssignmentStateCoreExtMethodsStub implements DynamicAssignmentStateCoreExtInternalMethods {
  /**
   * Takes the base DynamicAssignmentState as its owner, not the extension type, and hands it to
   * the stub unchanged.
   */
  public DynamicAssignmentStateCoreExtMethodsImpl(DynamicAssignmentState owner) {
    super(owner);
  }

  // There are no methods here. There should be no methods here. All entity methods
  // should be defined in DynamicAssignmentStateCoreExtMethodsStub. All related interfaces
  // should be defined in DynamicAssignmentStateCoreExtMethodsStubI.
}
