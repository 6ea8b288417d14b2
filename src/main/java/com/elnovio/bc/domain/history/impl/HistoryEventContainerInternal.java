package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryEventContainerInternalStubI;

import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;

/**
 * The internal API extension of {@link HistoryEventContainer} for Elnovio Billing Center.
 */
public interface HistoryEventContainerInternal extends HistoryEventContainerInternalStubI, HistoryEventContainer
{

  /**
   * The default implementation throws UnsupportedOperationException, so each concrete container
   * supplies its own events.
   */
  HistoryCoreExt[] getHistoryEvents();
}
