/* Stand-in for the host platform: the host-internal side of a DynamicAssignmentState (the keys of its last activity user and group). */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Key;

public interface DynamicAssignmentStateInternal extends DynamicAssignmentState {
  Key getLastActivityUserID();

  void setLastActivityUserID(Key value);

  Key getLastActivityGrpID();

  void setLastActivityGrpID(Key value);
}
