/* Stand-in for the host platform: the host-internal side of a GroupUserAssignmentState. */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.assignment.entity.GroupUserAssignmentState;

public interface GroupUserAssignmentStateInternal extends GroupUserAssignmentState {
}
