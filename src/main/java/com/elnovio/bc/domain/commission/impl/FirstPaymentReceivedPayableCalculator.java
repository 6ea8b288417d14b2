/*
 * Makes commission payable once the policy period reports actual payments through
 * hasActualPayments. earnForItemCommission checks each item's own policy commission and calls
 * onFirstPaymentReceived or onFirstPaymentNotReceived accordingly.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.ItemCommission;

import java.util.Collection;

class FirstPaymentReceivedPayableCalculator extends PayableCalculator {

  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    return InternalMethods.asPolicyPeriodInternal(policyCommission.getPolicyPeriod()).hasActualPayments();
  }

  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {
    for (ItemCommission itemCommission : itemCommissions) {
      if (isPolicyCmsnPayable(itemCommission.getPolicyCommission())) {
        InternalMethods.asItemCommissionInternal(itemCommission).onFirstPaymentReceived();
      } else {
        InternalMethods.asItemCommissionInternal(itemCommission).onFirstPaymentNotReceived();
      }
    }
  }
}
