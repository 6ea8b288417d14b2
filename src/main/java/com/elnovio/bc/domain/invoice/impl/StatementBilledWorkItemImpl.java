package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.StatementBilledWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;

import gw.bc.invoice.entity.StatementBilledWorkItem;
import gw.entity.ILinkPropertyInfo;

/**
 * Work item for the {@link StatementBilledWorkQueue}.
 *
 * Work items for this queue represent a {@link Producer producer} in question.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class StatementBilledWorkItemImpl extends StatementBilledWorkItemStub implements StatementBilledWorkItemInternal {
  // The producer link is the only key this item carries. The worker expands it into that
  // producer's statement invoices.
  private final SingleKeyToProcess producerProperty = new SingleKeyToProcess(this, (ILinkPropertyInfo) StatementBilledWorkItem.PRODUCER_PROP.get());

  @Override
  public KeysToProcess keysToProcess() {
    return producerProperty;
  }
}
