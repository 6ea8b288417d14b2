/*
 * Declares the hook that a HistoryEventContainer owner provides so that HistoryEventContainerImpl
 * can create history events on it.
 */
package com.elnovio.bc.domain.history.impl;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.typekey.HistoryEventType;

import java.util.Date;

public interface HistoryEventContainerImplCallback extends HistoryEventContainer
{
  /**
   * Receives the addHistoryFromGosu arguments in the same order and returns the new event.
   */
  public HistoryCoreExt addHistoryEvent(Date eventDate,
      HistoryEventType type,
      String description,
      Transaction txnParent,
      String refNumber,
      Boolean countsAsActivity);
}
