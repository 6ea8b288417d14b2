/*
 * Internal contract for the DelProcessWorkflow entity. It adds key-level access to its links and a
 * DelinquencyProcess setter that the public interface lacks; DelProcessWorkflowStub implements it.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.bc.domain.workflow.impl.BCWorkflowInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.pl.persistence.core.Key;

public interface DelProcessWorkflowInternalStubI 
  extends BCAssignableInternal, DelProcessWorkflowStubI, BCWorkflowInternal, AssignableInternal, EventAwareInternal
{

  /**
   * The stub reads the raw stored key, not the loaded entity, through the same link property.
   */
  public Key getTopLevelDelinquencyProcessID();
  public void setTopLevelDelinquencyProcessID(Key value);
  public void setDelinquencyProcess(DelinquencyProcess value);

  public Key getDelinquencyProcessID();
  public void setDelinquencyProcessID(Key value);
}
