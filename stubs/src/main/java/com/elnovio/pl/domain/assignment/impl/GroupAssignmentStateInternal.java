/* Stand-in for the host platform: the host-internal side of a GroupAssignmentState (the keys of its last activity user and group). */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.persistence.core.Key;

public interface GroupAssignmentStateInternal extends GroupAssignmentState {
  Key getLastActivityUserID();

  void setLastActivityUserID(Key value);

  Key getLastActivityGrpID();

  void setLastActivityGrpID(Key value);
}
