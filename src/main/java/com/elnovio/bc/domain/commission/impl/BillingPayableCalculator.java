package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

import java.util.Collection;

/**
 * (Implements the logic used by BC for Billing method commission plans.)
 */
class BillingPayableCalculator extends PayableCalculator
{
  //======================================================================
  //  API
  //======================================================================

  @Override
  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {

    // Policy commission is never payable under the billing method
    return false;
  }

  /**
   * Only item commissions whose invoice is billed or due are activated. The rest are skipped and
   * can be earned on a later call. An empty collection does nothing.
   */
  @Override
  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {

    for (ItemCommission itemCommission : itemCommissions) {

      // Each item commission must have an invoice item with an invoice, or the check below fails.
      InvoiceItem item = itemCommission.getInvoiceItem();
      
      // Determine if the producer should be paid commission for the item
      if (item.getInvoice().isBilled() || item.getInvoice().isDue()) {

        // call the method to activate the ItemCommission
        InternalMethods.asItemCommissionInternal(itemCommission).onInvoiceBilled();
      }
    }
  }
}
