/*
 * Binds LastAssignedUserContainerStub to the internal interface, passing the owning entity up to
 * the stub constructor; it adds no behavior.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.LastAssignedUserContainerStub;

import gw.bc.assignment.entity.LastAssignedUserContainer;

public class LastAssignedUserContainerImpl extends LastAssignedUserContainerStub implements LastAssignedUserContainerInternal {
  public LastAssignedUserContainerImpl(LastAssignedUserContainer owner) {
    super(owner);
  }
}
