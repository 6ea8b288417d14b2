/*
 * Releases hold type entries whose release time has come, one work item at a time. Each item is
 * turned into its HoldTypeEntry, which loses its release date and is taken off its Hold. The Hold
 * is then asked to check whether any holds can now be released.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.ReleaseHoldsWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;

public class ReleaseTtktHoldTypesDistributedWorker extends BCDistributedWorker<ReleaseHoldsWorkItem> {
  public ReleaseTtktHoldTypesDistributedWorker() {
  }

  @Override
  public KeyableBean extractBeanFromWorkItem(ReleaseHoldsWorkItem item) {
    return ((ReleaseHoldsWorkItemImpl) item).getHoldTypeEntry();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean bean) {
    HoldTypeEntry entry = (HoldTypeEntry) bean;
    entry.setReleaseDate(null);
    Hold hold = InternalMethods.asHoldTypeEntryInternal(entry).getHold();
    hold.removeFromHoldTypes(entry);
    // This runs after the entry has been removed, so the check sees the Hold without this hold
    // type.
    hold.checkForHoldReleases();
  }

  @Override
  protected boolean isProcessHeld(KeyableBean bean) {
    return false;
  }
}
