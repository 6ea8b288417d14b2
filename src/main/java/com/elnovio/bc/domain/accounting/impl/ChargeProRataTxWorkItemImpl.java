/*
 * Work item for charge pro-rata earning that reports the account it links to as the one key to
 * process.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeProRataTxWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;

import gw.bc.accounting.entity.ChargeProRataTxWorkItem;
import gw.entity.ILinkPropertyInfo;

public class ChargeProRataTxWorkItemImpl extends ChargeProRataTxWorkItemStub implements ChargeProRataTxWorkItemInternal {

  /**
   * Built once per work item around the account link property, so keysToProcess returns the same
   * object on every call.
   */
  private final SingleKeyToProcess accountProperty = new SingleKeyToProcess(this, (ILinkPropertyInfo) ChargeProRataTxWorkItem.ACCOUNT_PROP.get());

  @Override
  public KeysToProcess keysToProcess() {
    return accountProperty;
  }

}
