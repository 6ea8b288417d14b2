/*
 * Joins GroupUserAssignmentStateCoreExtMethods and GroupUserAssignmentState into a single type,
 * without adding any members of its own.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.impl.GroupUserAssignmentStateCoreExtMethods;

import gw.pl.assignment.entity.GroupUserAssignmentState;

public interface GroupUserAssignmentStateCoreExt
    extends GroupUserAssignmentStateCoreExtMethods,
    GroupUserAssignmentState {
}
