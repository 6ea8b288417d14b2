/*
 * Adds internal mutators and key-level accessors for a commission-payable work item. It joins the
 * public stub contract with the internal contracts of its silo, keyable and work-item parents.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.commission.typekey.CmsnPayableWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public interface CmsnPayableWorkItemInternalStubI 
 extends NotInCurrencySiloInternal, CmsnPayableWorkItemStubI, KeyableBeanInternal, WorkItemInternal { 


  /**
   * Setting the subtype is possible only through this interface; the public interface exposes the
   * getter alone.
   */
  public void setSubtype(CmsnPayableWorkItem value);

  public Producer getProducer();
  public void setProducer(Producer value);

  public Key getProducerID();
  public void setProducerID(Key value);

  public String getPolicyCommissionIDs();
  public void setPolicyCommissionIDs(String value);

}
