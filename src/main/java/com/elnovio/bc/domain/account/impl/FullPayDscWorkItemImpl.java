/*
 * Holds the policy period keys of one full-pay discount work item in its PolicyPeriodIDs column
 * and returns them through keysToProcess for the worker.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.FullPayDscWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.account.entity.FullPayDscWorkItem;
import gw.bc.account.entity.PolicyPeriod;
import gw.entity.IColumnPropertyInfo;

public class FullPayDscWorkItemImpl extends FullPayDscWorkItemStub implements FullPayDscWorkItemInternal {

  /**
   * Created once per work item instance and bound to its PolicyPeriodIDs column; every
   * keysToProcess call returns this same object.
   */
  private final KeysToProcess _policyPeriodIds = MultipleKeysToProcess.withUnorderedKeys(this, (IColumnPropertyInfo) FullPayDscWorkItem.POLICYPERIODIDS_PROP.get(), PolicyPeriod.TYPE.get());

  @Override
  public KeysToProcess keysToProcess() {
    return _policyPeriodIds;
  }
}
