/*
 * Earns each item commission according to whether that item's own invoice is paid, and calls
 * onInvoicePaid or onInvoiceNotPaid for every item. isPolicyCmsnPayable always returns false, so
 * payability is decided per invoice and never for the policy commission as a whole.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

import java.util.Collection;

class InvoicePaidPayableCalculator extends PayableCalculator {
  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    return false;
  }

  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {
    for (ItemCommission itemCommission : itemCommissions) {
      InvoiceItem invoiceItem = itemCommission.getInvoiceItem();
      if (invoiceItem.getInvoice().isPaid()) {
        InternalMethods.asItemCommissionInternal(itemCommission).onInvoicePaid();
      } else {
        InternalMethods.asItemCommissionInternal(itemCommission).onInvoiceNotPaid();
      }
    }
  }
}
