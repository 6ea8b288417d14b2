package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.UserRoleAssignmentInternalStubI;

import gw.bc.assignment.entity.UserRoleAssignment;

/**
 * Local interface for UserRoleAssignmentInternal. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface UserRoleAssignmentInternal extends UserRoleAssignmentInternalStubI, UserRoleAssignment {
}
