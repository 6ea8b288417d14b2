/*
 * Extends the public ProducerPaymentWorkItem stub interface with write and key-level operations:
 * setting the subtype, and reading or setting the ProducerPaymentRecurrable link either as an
 * entity or as its Key. ProducerPaymentWorkItemStub implements it.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.typekey.ProducerPaymentWorkItem;
import gw.pl.persistence.core.Key;

public interface ProducerPaymentWorkItemInternalStubI extends NotInCurrencySiloInternal, ProducerPaymentWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  public void setSubtype(ProducerPaymentWorkItem subtype);
  public ProducerPaymentRecurrable getProducerPaymentRecurrable();
  public void setProducerPaymentRecurrable(ProducerPaymentRecurrable value);
  public Key getProducerPaymentRecurrableID();
  public void setProducerPaymentRecurrableID(Key value);
}
