package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.impl.GroupAssignmentStateInternal;

import gw.bc.assignment.entity.GroupAssignmentStateCoreExt;

/**
 * Local interface for GroupAssignmentStateCoreExt. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface GroupAssignmentStateCoreExtInternal extends GroupAssignmentStateCoreExtInternalMethods, GroupAssignmentStateInternal, GroupAssignmentStateCoreExt {
}
