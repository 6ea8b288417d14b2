package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.LastAssignedUserContainerInternalStubI;

import gw.bc.assignment.entity.LastAssignedUserContainer;

/**
 * Local interface for LastAssignedUserContainer. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface LastAssignedUserContainerInternal extends LastAssignedUserContainerInternalStubI, LastAssignedUserContainer {
}
