package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.impl.GroupUserAssignmentStateInternal;

import gw.bc.assignment.entity.GroupUserAssignmentStateCoreExt;

/**
 * Local interface for GroupUserAssignmentStateCoreExt. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface GroupUserAssignmentStateCoreExtInternal extends GroupUserAssignmentStateCoreExtInternalMethods, GroupUserAssignmentStateInternal, GroupUserAssignmentStateCoreExt {
}
