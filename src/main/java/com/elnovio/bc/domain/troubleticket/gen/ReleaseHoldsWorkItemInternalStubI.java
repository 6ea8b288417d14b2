/*
 * Adds internal setters for a release-holds work item: its subtype, and its HoldTypeEntry link as
 * either the entity or a raw Key. It also inherits the internal work-item, keyable-bean and
 * currency-silo contracts that ReleaseHoldsWorkItemStub implements.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.typekey.ReleaseHoldsWorkItem;
import gw.pl.persistence.core.Key;

public interface ReleaseHoldsWorkItemInternalStubI extends NotInCurrencySiloInternal, ReleaseHoldsWorkItemStubI, KeyableBeanInternal, WorkItemInternal {

  public void setSubtype(ReleaseHoldsWorkItem _param);

  public HoldTypeEntry getHoldTypeEntry();

  public void setHoldTypeEntry(HoldTypeEntry _param);

  public Key getHoldTypeEntryID();

  public void setHoldTypeEntryID(Key _param);

}
