/*
 * Batch worker that applies the full-pay discount to the policy periods behind a batch of keys,
 * passing the keys through SubTargetProcessor.forEditableKeyableBeans, which hands policy periods
 * to the inner processor. That processor calls the policy period plugin's applyFullPayDiscount and
 * only afterwards marks the period evaluated, so a throwing plugin leaves the flag unset.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.PolicyPeriod;
import gw.plugin.policyperiod.IPolicyPeriod;

public class FullPayDiscountDistributedWorker implements TargetProcessor<KeysToProcess> {

  private static final TargetProcessor<PolicyPeriod> _applyFullPayDiscount = new TargetProcessor<PolicyPeriod>() {
    @Override
    public void process(PolicyPeriod editablePolicyPeriod) {
      PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class).applyFullPayDiscount(editablePolicyPeriod);
      editablePolicyPeriod.setFullPayDiscountEvaluated(Boolean.TRUE);
    }
  };

  @Override
  public void process(KeysToProcess target) {
    SubTargetProcessor.forEditableKeyableBeans(_applyFullPayDiscount).process(target);
  }
}
