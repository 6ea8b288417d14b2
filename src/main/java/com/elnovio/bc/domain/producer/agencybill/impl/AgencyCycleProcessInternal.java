/*
 * Internal contract for an agency cycle process: joins the generated stub and entity interfaces
 * and adds initialize, which binds the process to its billing cycle.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleProcessInternalStubI;

import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;

public interface AgencyCycleProcessInternal
    extends AgencyCycleProcessInternalStubI, AgencyCycleProcess {

  public void initialize(AgencyBillCycle agencyBillCycle);

}
