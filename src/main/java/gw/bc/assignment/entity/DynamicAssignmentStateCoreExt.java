/*
 * Joins DynamicAssignmentStateCoreExtMethods and DynamicAssignmentState into one type, declaring
 * no members of its own.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.impl.DynamicAssignmentStateCoreExtMethods;

import gw.pl.assignment.entity.DynamicAssignmentState;

public interface DynamicAssignmentStateCoreExt
    extends DynamicAssignmentStateCoreExtMethods, DynamicAssignmentState {
}
