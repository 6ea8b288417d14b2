/*
 * Base for the rules that decide when commission becomes payable. Subclasses answer the question
 * for a policy commission and earn batches of item commissions.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.collect.ImmutableList;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

import java.util.Collection;

public abstract class PayableCalculator {
  public abstract boolean isPolicyCmsnPayable(PolicyCommission policyCommission);

  /**
   * The default treats a rate change as earning a one-item batch and ignores originalValue.
   */
  public void earnForItemCommissionFromRateChanged(ItemCommission itemCommission, MonetaryAmount originalValue) {
    earnForItemCommission(ImmutableList.of(itemCommission));
  }

  public abstract void earnForItemCommission(Collection<ItemCommission> itemCommissions);
}
