/*
 * Work item whose keys to process come from its MONEYRCVDIDS column, read as ordered
 * DirectBillMoneyRcvd keys.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.NewPaymentWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.entity.IColumnPropertyInfo;

public class NewPaymentWorkItemImpl extends NewPaymentWorkItemStub
    implements NewPaymentWorkItemInternal
{
  /**
   * Built once per instance at construction, so every call to keysToProcess returns the same
   * object.
   */
  private final KeysToProcess moneyRcvdIds = MultipleKeysToProcess.withOrderedKeys( this, (IColumnPropertyInfo) MONEYRCVDIDS_PROP.get(), DirectBillMoneyRcvd.TYPE.get() );

  @Override
  public KeysToProcess keysToProcess() {
    return moneyRcvdIds;
  }
}
