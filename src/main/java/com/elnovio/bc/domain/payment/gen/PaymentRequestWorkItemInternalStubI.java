package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.payment.typekey.PaymentRequestWorkItem;

/**
 * The internal "proxy" interface for PaymentRequestWorkItem. Adds the internal accessors of the
 * entity.
 */
public interface PaymentRequestWorkItemInternalStubI extends NotInCurrencySiloInternal, PaymentRequestWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  void setSubtype(PaymentRequestWorkItem param);
  /**
   * PaymentRequestIDs is a single String property, not a link; its setter, like setSubtype, is
   * internal only.
   */
  String getPaymentRequestIDs();
  void setPaymentRequestIDs(String param);
}
