/*
 * Work item for the statement-due batch process; it hands batch processing its producer link as
 * the single key to process.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.StatementDueWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;

import gw.bc.invoice.entity.StatementDueWorkItem;
import gw.entity.ILinkPropertyInfo;

public class StatementDueWorkItemImpl extends StatementDueWorkItemStub implements StatementDueWorkItemInternal {
  /**
   * Built once per item from the producer link property, so keysToProcess returns this same object
   * on every call.
   */
  private final SingleKeyToProcess producerProperty =
      new SingleKeyToProcess(this, (ILinkPropertyInfo) StatementDueWorkItem.PRODUCER_PROP.get());

  /** {@inheritDoc} */
  @Override
  public KeysToProcess keysToProcess() {
    return producerProperty;
  }
}
