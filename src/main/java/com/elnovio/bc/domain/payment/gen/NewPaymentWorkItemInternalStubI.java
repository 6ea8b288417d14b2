package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.payment.typekey.NewPaymentWorkItem;

/**
 * Internal work-item view that adds the subtype setter and the MoneyRcvdIds accessors.
 * MoneyRcvdIds is held as a single String, not as a list.
 */
public interface NewPaymentWorkItemInternalStubI extends NotInCurrencySiloInternal, NewPaymentWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  /**
   * Sets the subtype.
   */
  void setSubtype(NewPaymentWorkItem value);

  /**
   * Gets the value for the MoneyRcvdIds field.
   */
  public String getMoneyRcvdIds();

  /**
   * Sets the value for the MoneyRcvdIds field.
   */
  public void setMoneyRcvdIds(String value);

}
