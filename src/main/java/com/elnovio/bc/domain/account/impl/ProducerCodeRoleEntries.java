/*
 * Builds one producer code role entry for each policy role typekey. Each entry is created in the
 * same currency as the given provider and tagged with its role, and all are returned in a new
 * mutable list.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.InCurrencySilo;

import java.util.ArrayList;
import java.util.List;

public class ProducerCodeRoleEntries {
  public static List<ProducerCodeRoleEntry> createProducerCodeRoleEntriesForAllPolicyRoles(InCurrencySilo currencyProvider) {
    ArrayList<ProducerCodeRoleEntry> roleEntries = Lists.newArrayList();
    // Entries follow the order of the typekeys returned here and carry only currency and role; no
    // producer code is set.
    for (PolicyRole policyRole : PolicyRole.TYPE.get().getTypeKeys(false)) {
      roleEntries.add(createProducerCodeRoleEntryForRole(currencyProvider, policyRole));
    }
    return roleEntries;
  }

  private static ProducerCodeRoleEntry createProducerCodeRoleEntryForRole(InCurrencySilo currencyProvider, PolicyRole role) {
    ProducerCodeRoleEntry entry = BCEntities.createWithSameCurrencyAs(ProducerCodeRoleEntry.TYPE, currencyProvider);
    ProducerCodeRoleEntryInternal codeRoleEntryInternal = InternalMethods.asProducerCodeRoleEntryInternal(entry);
    codeRoleEntryInternal.setRole(role);
    return entry;
  }
}
