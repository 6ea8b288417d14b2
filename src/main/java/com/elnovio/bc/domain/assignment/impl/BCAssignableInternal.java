package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.BCAssignableInternalStubI;

import gw.bc.assignment.entity.BCAssignable;

/**
 * Local interface for BCAssignable. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface BCAssignableInternal extends BCAssignableInternalStubI, BCAssignable {
}
