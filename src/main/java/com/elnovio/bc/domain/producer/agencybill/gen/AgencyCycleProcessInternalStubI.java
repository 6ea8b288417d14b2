/*
 * Widens the public AgencyCycleProcess stub interface with the setters and raw Key accessors that
 * it leaves out.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.producer.agencybill.typekey.AgencyCycleProcess;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.pl.persistence.core.Key;

public interface AgencyCycleProcessInternalStubI extends InCurrencySiloInternal, AgencyCycleProcessStubI, RetireableInternal {

  public void setSubtype(AgencyCycleProcess value);

  public void setLoadCommandID(java.lang.Long value);

  /**
   * Reads and writes the AgencyBillCycle link by its Key rather than as the loaded entity.
   */
  public Key getAgencyBillCycleID();

  public void setAgencyBillCycleID(Key value);

  public void setAgencyBillWorkflow(AgencyBillWorkflow value);

  public Key getAgencyBillWorkflowID();

  public void setAgencyBillWorkflowID(Key value);
}
