/*
 * Implements a commission payable work item whose keys to process are the policy commission IDs
 * stored on the item, taken in no required order.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CmsnPayableWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.CmsnPayableWorkItem;
import gw.entity.IColumnPropertyInfo;

public class CmsnPayableWorkItemImpl extends CmsnPayableWorkItemStub implements CmsnPayableWorkItemInternal {

  /**
   * Built once per instance over the policy commission IDs property and typed as policy commission
   * keys. keysToProcess hands back this same object on every call.
   */
  private final KeysToProcess policyCommissionIDs = MultipleKeysToProcess.withUnorderedKeys(
      this, (IColumnPropertyInfo) CmsnPayableWorkItem.POLICYCOMMISSIONIDS_PROP.get(), PolicyCommission.TYPE.get());

  public KeysToProcess keysToProcess() {
    return policyCommissionIDs;
  }
}
