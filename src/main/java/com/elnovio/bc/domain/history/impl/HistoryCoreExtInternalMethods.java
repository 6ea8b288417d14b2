package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryCoreExtInternalMethodsStubI;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;

import java.util.Date;

/**
 * This interface is used to contain the internal-api methods for
 * {@link gw.bc.history.entity.HistoryCoreExt}.
 *
 * <p>Elnovio customers should never need to call these methods directly, so
 * it does not need to be used in Gosu, just Java.  Feel free to add any other
 * methods you need here, these will be available directly on the entity.
 */
public interface HistoryCoreExtInternalMethods extends HistoryCoreExtInternalMethodsStubI, HistoryCoreExtMethods
{
  /**
   * Populates this History Event from the passed in information
   * @param eventDate The date the event occured.
   * @param description The description of the event.
   * @param type The type of the event.
   * @param txnParent The transaction associated with the event.
   * @param refNumber The reference number (confirmation id, etc.) for the event.
   * @param countsAsActivity Whether this event should be counted as activity.
   */
  public void populateHistoryEvent(Date eventDate, String description, HistoryEventType type, Transaction txnParent, String refNumber, Boolean countsAsActivity);
}
