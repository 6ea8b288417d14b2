/*
 * Internal-side contract for the statement-billed work item. On top of the public stub interface
 * and the internal keyable bean and work item contracts, it adds mutators for the subtype and
 * producer, plus access to the producer's raw key.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.invoice.typekey.StatementBilledWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract interface StatementBilledWorkItemInternalStubI extends NotInCurrencySiloInternal, StatementBilledWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  public abstract void setSubtype(StatementBilledWorkItem paramStatementBilledWorkItem);
  
  public abstract Producer getProducer();
  
  public abstract void setProducer(Producer paramProducer);
  
  public abstract Key getProducerID();
  
  public abstract void setProducerID(Key paramKey);
}
