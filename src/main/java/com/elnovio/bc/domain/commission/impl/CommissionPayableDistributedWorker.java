/*
 * Processes one set of policy commission keys by pairing a key-to-entity function with a
 * per-entity processor through SubTargetProcessor. The function lets the preloader turn keys into
 * policy commissions, each in its own bundle. The processor refreshes earnings on each commission
 * and commits it. Both pieces are static, and a new SubTargetProcessor combines them on each call.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Function;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

/**
 * Refreshes the commission earnings of each policy commission in the given keys, skipping those whose policy or
 * policy period has a commission earning hold, and commits each one separately.
 */
public final class CommissionPayableDistributedWorker implements TargetProcessor<KeysToProcess> {

  /**
   * Wraps the keys in a preloader, so related entities are loaded in bulk for each partition
   * before iteration reaches them.
   */
  private static final Function<Iterable<Key>, Iterator<PolicyCommission>> keysToPolicyCommissions =
      new Function<Iterable<Key>, Iterator<PolicyCommission>>() {
        @Override
        public Iterator<PolicyCommission> apply(Iterable<Key> policyCommissionIds) {
          return new CommissionPayableDistributedWorkerPreloader(policyCommissionIds).iterator();
        }
      };

  private static final TargetProcessor<PolicyCommission> refreshCommissionEarnings = new TargetProcessor<PolicyCommission>() {
    @Override
    public void process(PolicyCommission policyCommission) {
      // A commission earning hold on the policy or its period skips the policy commission
      // entirely: nothing is refreshed and its bundle is not committed.
      if (!InternalMethods.asPolicyPeriodInternal(policyCommission.getPolicyPeriod()).hasPolicyOrPolicyPeriodHoldOfType(HoldType.TC_COMMISSIONPOLICYEARN.get())) {
        PLLoggerCategory.APPLICATION.debug("CMSN Processing commission payable distributed worker");
        policyCommission.refreshCommissionEarnings();
        // Commits each policy commission on its own, so a later failure in the same set cannot
        // undo commissions already committed.
        policyCommission.getBundle().commit();
      }
    }
  };

  public void process(final KeysToProcess keys) {
    SubTargetProcessor.forKeyableBeans(refreshCommissionEarnings, keysToPolicyCommissions).process(keys);
  }
}
