package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.impl.DynamicAssignmentStateInternal;

import gw.bc.assignment.entity.DynamicAssignmentStateCoreExt;

/**
 * Local interface for DynamicAssignmentStateCoreExt. Use this interface from other accounting classes when
 * interacting with Edge APIs.
 */
public interface DynamicAssignmentStateCoreExtInternal extends DynamicAssignmentStateCoreExtInternalMethods, DynamicAssignmentStateInternal, DynamicAssignmentStateCoreExt {
}
