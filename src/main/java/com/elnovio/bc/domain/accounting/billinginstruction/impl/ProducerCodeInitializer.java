package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.ProducerCodeRoleEntry;

import java.util.List;

/**
 * Package-private helper shared by billing instructions that set up policy period producer codes.
 */
class ProducerCodeInitializer {

  /**
   * Utility method to initialize the producer codes of a policy period. Existing policy commissions are
   * converted to ProducerCodeRoleEntry objects and removed from the policy period.
   */
  static void initializeProducerCodes(PolicyPeriod policyPeriod, ProducerCodeRoleEntry[] producerCodesFromBillingInstruction) {
    // Existing policy commissions take precedence: they are converted into role entries and
    // removed. In that case the instruction must bring no producer codes of its own, or this
    // throws.
    if (policyPeriod.getPolicyCommissions().length > 0) {
      // If there's already a policy commission object, we can't set ProducerCodeRoleEntry objects,
      // so we assert that there are none present in the billing instruction.
      if (producerCodesFromBillingInstruction.length > 0) {
        throw new IllegalStateException("Cannot have producer codes residing in policy and issuance at the same time");
      }
      // Copy the policy commissions to ProducerCodeRoleEntry objects
      producerCodesFromBillingInstruction = createProducerCodeRoleEntriesBasedOnPolicyCommissions(policyPeriod);
    }
    // Now set the producer code role entries on the policy period
    InternalMethods.asPolicyPeriodInternal(policyPeriod).initializeProducerCodes(producerCodesFromBillingInstruction);
  }
  
  /**
   * Builds one role entry per policy commission in the policy period's currency, copying the
   * producer code and role. Each commission is then detached from the period.
   */
  private static ProducerCodeRoleEntry[] createProducerCodeRoleEntriesBasedOnPolicyCommissions(PolicyPeriod policyPeriod) {
    List<ProducerCodeRoleEntry> producerCodeRoleEntries = Lists.newArrayList();
    for (PolicyCommission existingPolicyCommission : policyPeriod.getPolicyCommissions()) {
      ProducerCodeRoleEntry entry = BCEntities.createWithSameCurrencyAs(ProducerCodeRoleEntry.TYPE, policyPeriod);
      entry.setProducerCode(existingPolicyCommission.getProducerCode());
      InternalMethods.asProducerCodeRoleEntryInternal(entry).setRole(existingPolicyCommission.getRole());
      producerCodeRoleEntries.add(entry);
      // remove the link to the original policycommission
      InternalMethods.asPolicyPeriodInternal(policyPeriod).removeFromPolicyCommissions(existingPolicyCommission);
    }

    // The entries follow the order of the period's commission array.
    return producerCodeRoleEntries.toArray( new ProducerCodeRoleEntry[producerCodeRoleEntries.size()]);
  }

}
