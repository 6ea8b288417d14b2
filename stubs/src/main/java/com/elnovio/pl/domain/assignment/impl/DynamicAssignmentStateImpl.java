/* Stand-in for the host platform: the bean class base of DynamicAssignmentState. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Key;

public class DynamicAssignmentStateImpl extends AbstractEditableBeanProxy implements DynamicAssignmentStateInternal {
  public Key getLastActivityUserID() {
    return (Key) getRawFieldValue(DynamicAssignmentState.LASTACTIVITYUSER_PROP.get());
  }

  public void setLastActivityUserID(Key value) {
    setFieldValue(DynamicAssignmentState.LASTACTIVITYUSER_PROP.get(), value);
  }

  public Key getLastActivityGrpID() {
    return (Key) getRawFieldValue(DynamicAssignmentState.LASTACTIVITYGRP_PROP.get());
  }

  public void setLastActivityGrpID(Key value) {
    setFieldValue(DynamicAssignmentState.LASTACTIVITYGRP_PROP.get(), value);
  }
}
