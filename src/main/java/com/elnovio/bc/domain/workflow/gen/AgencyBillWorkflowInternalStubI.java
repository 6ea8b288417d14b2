package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.bc.domain.workflow.impl.BCWorkflowInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

import gw.pl.persistence.core.Key;

/**
 * This interface is generated.
 */
@SuppressWarnings("all")
public interface AgencyBillWorkflowInternalStubI 
  extends BCAssignableInternal, AgencyBillWorkflowStubI, BCWorkflowInternal, EventAwareInternal {

  /**
   * Returns the value of the <code>AgencyCycleProcessID</code> property.
   *
   * @return The Key for a AgencyCycleProcess
   */
  public Key getAgencyCycleProcessID();

  /**
   * Sets the value of the <code>AgencyCycleProcessID</code> property.
   *
   * @param agencyCycleProcessID The Key for a AgencyCycleProcess to set.
   */
  public void setAgencyCycleProcessID(Key agencyCycleProcessID);

}
