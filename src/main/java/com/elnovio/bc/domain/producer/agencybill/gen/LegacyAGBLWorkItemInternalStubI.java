/*
 * Adds internal accessors for the work item's link to an agency cycle process, both as the entity
 * and as its raw Key, on top of the public work item, keyable bean and NotInCurrencySilo
 * contracts.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.pl.persistence.core.Key;

public interface LegacyAGBLWorkItemInternalStubI extends NotInCurrencySiloInternal, LegacyAGBLWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
   AgencyCycleProcess getAgencyCycleProcess();

   void setAgencyCycleProcess(AgencyCycleProcess value);

   Key getAgencyCycleProcessID();

   void setAgencyCycleProcessID(Key value);
}
