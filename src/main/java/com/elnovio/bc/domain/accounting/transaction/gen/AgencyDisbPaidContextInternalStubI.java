/*
 * Internal view of the agency disbursement-paid context. It adds a LoadCommandID setter and entity
 * and Key accessors for the Producer, AgencyDisbursement and Transaction links, on top of the
 * public interface, the currency-silo internals, the transaction-context internals and the
 * editable internals.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.producer.entity.Producer;

public interface AgencyDisbPaidContextInternalStubI extends InCurrencySiloInternal, AgencyDisbPaidContextStubI, TransactionContextInternal, EditableInternal {

  /**
   * Only a setter is declared here, so reads of LoadCommandID rely on a getter from the extended
   * interfaces.
   */
  public void setLoadCommandID(Long value);

  /**
   * Each link has an entity getter and setter plus a Key getter and setter for the same link.
   */
  public Producer getProducer();
  public void setProducer(Producer value);
  public gw.pl.persistence.core.Key getProducerID();
  public void setProducerID(gw.pl.persistence.core.Key value);

  /**
   * Links the context to the AgencyDisbursement it records, in entity or Key form.
   */
  public AgencyDisbursement getAgencyDisbursement();
  public void setAgencyDisbursement(AgencyDisbursement value);
  public gw.pl.persistence.core.Key getAgencyDisbursementID();
  public void setAgencyDisbursementID(gw.pl.persistence.core.Key value);

  /**
   * Narrows the context's transaction link to AgencyDisbursementPaid rather than a general
   * transaction type.
   */
  public AgencyDisbursementPaid getTransaction();
  public void setTransaction(AgencyDisbursementPaid value);
  public gw.pl.persistence.core.Key getTransactionID();
  public void setTransactionID(gw.pl.persistence.core.Key value);
}
