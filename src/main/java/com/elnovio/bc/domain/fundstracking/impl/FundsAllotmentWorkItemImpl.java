/*
 * Backs a funds allotment work item with the set of account keys stored in its AccountIDs
 * property.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.account.entity.Account;

public class FundsAllotmentWorkItemImpl extends FundsAllotmentWorkItemStub implements FundsAllotmentWorkItemInternal {
  /**
   * The keys are read from this item's ACCOUNTIDS_PROP as Account keys with no order kept between
   * them.
   */
  private final KeysToProcess _accountIds = MultipleKeysToProcess.withUnorderedKeys(this,
      ACCOUNTIDS_PROP.get(), Account.TYPE.get());

  @Override
  public KeysToProcess keysToProcess() {
    return _accountIds;
  }
}
