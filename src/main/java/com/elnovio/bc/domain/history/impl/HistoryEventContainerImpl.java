/*
 * Creates history events for a HistoryEventContainer by handing the work to its owning entity.
 * addHistoryFromGosu casts the owner to HistoryEventContainerImplCallback and returns the
 * HistoryCoreExt that the owner creates. getHistoryEvents has no implementation at this level.
 */
package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryEventContainerStub;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.typekey.HistoryEventType;

import java.util.Date;

/**
 * Internal implementation class to which custom methods can be added for the HistoryEventContainer entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class HistoryEventContainerImpl extends HistoryEventContainerStub
    implements HistoryEventContainerInternal
{
  /**
   * Public constructor which just delegates up to the
   * generated constructor.
   */
  public HistoryEventContainerImpl(HistoryEventContainer owner) {
    super(owner);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HistoryCoreExt addHistoryFromGosu(Date eventDate,
      HistoryEventType type,
      String description,
      Transaction txnParent,
      String refNumber,
      Boolean countsAsActivity)
  {
    // The arguments are passed through unchanged, so any validation or defaults come from the
    // owner's addHistoryEvent.
    return getHistoryEventContainer().addHistoryEvent(eventDate,
        type,
        description,
        txnParent,
        refNumber,
        countsAsActivity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HistoryCoreExt[] getHistoryEvents()
  {
    // Calling this base version throws UnsupportedOperationException, so a subclass has to
    // override it.
    throw new UnsupportedOperationException("No default implementation. This method should be implemented in a subclass");
  }

  private HistoryEventContainerImplCallback getHistoryEventContainer()
  {
    // The owner must implement HistoryEventContainerImplCallback, or this cast throws
    // ClassCastException when addHistoryFromGosu runs.
    return (HistoryEventContainerImplCallback) getOwner();
  }
}
