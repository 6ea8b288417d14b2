/*
 * Exposes UserRoleAssignmentStubI under this name for Gosu, adding no members.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.gen.UserRoleAssignmentStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UserRoleAssignment extends UserRoleAssignmentStubI {
}
