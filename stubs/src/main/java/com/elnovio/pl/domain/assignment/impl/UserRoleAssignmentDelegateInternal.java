/* Stand-in for the host platform: the host-internal side of a bean that holds a user-role assignment. */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

public interface UserRoleAssignmentDelegateInternal extends UserRoleAssignmentDelegate {
}
