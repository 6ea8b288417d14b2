/*
 * Earns item commissions in amounts chosen by the configured ICommission plugin rather than by a
 * fixed rule. earnForItemCommission takes a batch of item commissions that must all belong to one
 * policy commission. It asks the plugin once for an amount per invoice item, covering that policy
 * commission's commissionable items that have custom payable criteria, and then earns each batch
 * item's amount. isPolicyCmsnPayable always returns false, so the policy commission as a whole is
 * never reported payable.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.commission.ICommission;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CustomPayableCalculator extends PayableCalculator {
  private Map<InvoiceItem, MonetaryAmount> placePayableCommissionForEachItem(PolicyCommission policyCommission) {
    Map<InvoiceItem, MonetaryAmount> commissionToMakePayableForEachItem = Maps.newHashMap();

    Iterable<ItemCommission> itemCommissions = Arrays.asList(InternalMethods.asPolicyCommissionInternal(policyCommission).getCommissionableItems());
    // Only items matching HAS_CUSTOM_PAYABLE_CRITERIA are handed to the plugin, so items without
    // custom criteria can be missing from the returned map.
    Set<ItemCommission> itemCommissionsWithCustomPayableCriteria = BCIterables.filterIntoNewSet(itemCommissions, ItemCommissionInternal.HAS_CUSTOM_PAYABLE_CRITERIA);

    // The plugin is looked up on each call, and its returned map becomes the result directly, so
    // the empty map built above is discarded.
    ICommission commissionPlugin = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return commissionToMakePayableForEachItem = commissionPlugin.getCustomItemCommissionAllocations(itemCommissionsWithCustomPayableCriteria);
  }

  @Override
  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    return false;
  }

  @Override
  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {
    // Returning early on an empty batch avoids calling next() on an empty iterator below.
    if (itemCommissions.isEmpty()) {
      return;
    }

    // The first item's policy commission decides which items the plugin is asked about for the
    // whole batch.
    PolicyCommission policyCommission = itemCommissions.iterator().next().getPolicyCommission();
    Map<InvoiceItem, MonetaryAmount> commissionToMakePayableForEachItem = placePayableCommissionForEachItem(policyCommission);

    for (ItemCommission itemCommission : itemCommissions) {
      // An item on a different policy commission fails with IllegalStateException, and items
      // earlier in the loop have already been earned by then.
      Preconditions.checkState(itemCommission.getPolicyCommission().equals(policyCommission), BCDisplayKeys.Java_CustomPayableCalculator_AllItemCommissionOnSamePolicyCommission.localize());
      // Map.get returns null for an invoice item the plugin left out, and that null is passed to
      // earnCommission unchanged.
      InternalMethods.asItemCommissionInternal(itemCommission).earnCommission(commissionToMakePayableForEachItem.get(itemCommission.getInvoiceItem()));
    }
  }
}
