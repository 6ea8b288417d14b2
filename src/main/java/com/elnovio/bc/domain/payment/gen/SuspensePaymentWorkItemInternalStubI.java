/*
 * Widens the suspense payment work item contract for internal code with setters and a raw key
 * accessor, on top of the internal work item and keyable bean contracts.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentWorkItem;
import gw.pl.persistence.core.Key;

public interface SuspensePaymentWorkItemInternalStubI extends NotInCurrencySiloInternal, SuspensePaymentWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  public void setSubtype(SuspensePaymentWorkItem value);
  public SuspensePayment getSuspensePayment();

  public void setSuspensePayment(SuspensePayment value);
  /**
   * The link's stored Key, as opposed to the resolved SuspensePayment entity.
   */
  public Key getSuspensePaymentID();

  public void setSuspensePaymentID(Key value);
}
