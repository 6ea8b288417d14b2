/* Stand-in for the host platform: the bean class base of GroupAssignmentState. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.persistence.core.Key;

public class GroupAssignmentStateImpl extends AbstractEditableBeanProxy implements GroupAssignmentStateInternal {
  public Key getLastActivityUserID() {
    return (Key) getRawFieldValue(GroupAssignmentState.LASTACTIVITYUSER_PROP.get());
  }

  public void setLastActivityUserID(Key value) {
    setFieldValue(GroupAssignmentState.LASTACTIVITYUSER_PROP.get(), value);
  }

  public Key getLastActivityGrpID() {
    return (Key) getRawFieldValue(GroupAssignmentState.LASTACTIVITYGRP_PROP.get());
  }

  public void setLastActivityGrpID(Key value) {
    setFieldValue(GroupAssignmentState.LASTACTIVITYGRP_PROP.get(), value);
  }
}
