/*
 * Adds a subtype setter and a string accessor for account IDs to the FundsAllotmentWorkItem stub,
 * alongside the internal bean and work item interfaces it extends.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

/**
 * Internal stub interface adding the setters for FundsAllotmentWorkItem's persistent fields.
 */
public interface FundsAllotmentWorkItemInternalStubI extends NotInCurrencySiloInternal, FundsAllotmentWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  public void setSubtype(gw.bc.fundstracking.typekey.FundsAllotmentWorkItem arg);
  /**
   * Account IDs are held as one String, not as a collection of keys.
   */
  public String getAccountIDs();
  public void setAccountIDs(String value);
}
