/*
 * Internal interface for AGBLSuspPmntWorkItem beans. It adds setters and raw Key access for the
 * subtype and BaseSuspDistItem link, on top of the internal silo, keyable and work item contracts.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.agencybill.typekey.AGBLSuspPmntWorkItem;
import gw.pl.persistence.core.Key;

public interface AGBLSuspPmntWorkItemInternalStubI extends NotInCurrencySiloInternal, AGBLSuspPmntWorkItemStubI, KeyableBeanInternal, WorkItemInternal {

  void setSubtype (AGBLSuspPmntWorkItem value);

  BaseSuspDistItem getBaseSuspDistItem();

  void setBaseSuspDistItem(BaseSuspDistItem value);

  /**
   * Key of the linked BaseSuspDistItem as stored on the row, not the bean.
   */
  Key getBaseSuspDistItemID();

  void setBaseSuspDistItemID(Key value);

}
