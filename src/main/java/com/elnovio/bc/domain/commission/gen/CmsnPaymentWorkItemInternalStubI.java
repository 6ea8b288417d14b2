/*
 * Declares the internal contract for the commission payment work item: it joins the public entity
 * interface with the internal keyable, work-item and not-in-currency-silo contracts and adds
 * delayed payment link accessors, as bean and as key.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.pl.persistence.core.Key;

public interface CmsnPaymentWorkItemInternalStubI extends NotInCurrencySiloInternal, CmsnPaymentWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  public DelayedCmsnPayment getDelayedCmsnPayment();
  public void setDelayedCmsnPayment(DelayedCmsnPayment delayedCmsnPayment);
  
  public Key getDelayedCmsnPaymentID();
  public void setDelayedCmsnPaymentID(Key delayedCmsnPaymentID);
}
