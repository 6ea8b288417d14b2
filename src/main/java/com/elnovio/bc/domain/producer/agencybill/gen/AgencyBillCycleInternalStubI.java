/*
 * Internal interface for AgencyBillCycle beans. It adds setters and raw Key accessors for the
 * producer, statement invoice and agency cycle process links, on top of the silo, retireable and
 * validatable internal contracts.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.typekey.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public interface AgencyBillCycleInternalStubI extends InCurrencySiloInternal, AgencyBillCycleStubI, RetireableInternal, ValidatableInternal {

  void setSubtype (AgencyBillCycle value);

  void setLoadCommandID(Long value);

  void setProducer(Producer value);

  Key getProducerID();

  void setProducerID(Key value);

  /**
   * The statement invoice link is exposed here only through its Key.
   */
  Key getStatementInvoiceID();

  void setStatementInvoiceID(Key value);

  void setAgencyCycleProcess(AgencyCycleProcess value);

  Key getAgencyCycleProcessID();

  void setAgencyCycleProcessID(Key value);

}
