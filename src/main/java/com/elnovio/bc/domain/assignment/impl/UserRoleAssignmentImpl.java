package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.UserRoleAssignmentStub;

/**
 * Implementation of bundle UserRoleAssignmentImpl.
 */
public class UserRoleAssignmentImpl extends UserRoleAssignmentStub implements UserRoleAssignmentInternal {
}
