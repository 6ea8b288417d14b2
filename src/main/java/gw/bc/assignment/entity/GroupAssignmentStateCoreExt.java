/*
 * Joins GroupAssignmentStateCoreExtMethods and GroupAssignmentState into one type, declaring no
 * members of its own.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.impl.GroupAssignmentStateCoreExtMethods;

import gw.pl.assignment.entity.GroupAssignmentState;

public interface GroupAssignmentStateCoreExt
    extends GroupAssignmentStateCoreExtMethods, GroupAssignmentState {
}
