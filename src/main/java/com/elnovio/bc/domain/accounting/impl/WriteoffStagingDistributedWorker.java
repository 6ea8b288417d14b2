/*
 * Batch worker that executes staged charge gross write-offs. An ordinary write-off is simply
 * executed. For a reversal, it executes the original write-off, clearing its Reversed flag so
 * canExecute passes, then reverses each ChargeWrittenOff transaction of that write-off and links
 * the reversed transactions to the reversal.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.WriteoffStagingWorkItem;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

/**
 * Distributed Worker Implementation Class for Writeoff Staging Task ({@link WriteoffStagingWorkItem})
 */
@SuppressWarnings("unchecked")
public class WriteoffStagingDistributedWorker extends BCDistributedWorker<WriteoffStagingWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(WriteoffStagingWorkItem workItem) {
    // Each work item yields its charge write-off as the bean to process.
    return ((WriteoffStagingWorkItemImpl) workItem).getChargeWriteoff();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    ChargeGrossWriteoff writeOff = (ChargeGrossWriteoff) keyableBean;

    if (writeOff.isReversal()) {
      GrossWriteoff actualWriteoff = (GrossWriteoff)writeOff.getReversedLink();

      // execute throws while Reversed is true, so the flag is cleared only for the call and
      // restored right after.
      actualWriteoff.setFieldValue("Reversed", false);
      ((WriteoffImpl) actualWriteoff).execute();
      actualWriteoff.setFieldValue("Reversed", true);

      List<ChargeWrittenOff> chargeWrittenOffs = (List) actualWriteoff.getWriteoffTransactionsBundleSensitive();
      for (ChargeWrittenOff writtenOffTxn : chargeWrittenOffs) {
        ChargeWrittenOff reversedTxn = (ChargeWrittenOff) writtenOffTxn.reverse();
        // Each reversed transaction is relinked from the original write-off to the reversal being
        // processed.
        InternalMethods.asChargeWrittenOffInternal(reversedTxn).setWriteoff(writeOff);
      }
    } else {
      ((WriteoffImpl) writeOff).execute();
    }
  }

  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean) {
    return false;
  }

}
