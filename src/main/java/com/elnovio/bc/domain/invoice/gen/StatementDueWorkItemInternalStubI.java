/*
 * Declares the internal mutators for a statement-due work item: setting its subtype, and reading
 * or writing its producer link either as a Producer entity or as that entity's Key.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.invoice.typekey.StatementDueWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public interface StatementDueWorkItemInternalStubI extends NotInCurrencySiloInternal, StatementDueWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  public void setSubtype( StatementDueWorkItem value );
  
  public Producer getProducer();
  
  public void setProducer(Producer value);
  
  public Key getProducerID();
  
  public void setProducerID(Key id);
  
  
}
