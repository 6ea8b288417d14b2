/*
 * Allots all funds on each account named in a batch of keys, for use as the work queue's
 * processor.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;

import gw.bc.account.entity.Account;

public class FundsAllotmentDistributedWorker implements TargetProcessor<KeysToProcess> {

  private final TargetProcessor<Account> _allotFunds = new TargetProcessor<Account>() {
    public void process(Account account) {
      account.allotAllFunds();
    }
  };

  @Override
  public void process(KeysToProcess targets) {
    // SubTargetProcessor turns the keys into editable account beans and runs allotAllFunds on
    // each.
    SubTargetProcessor.forEditableKeyableBeans(_allotFunds)
        .process(targets);
  }
}
