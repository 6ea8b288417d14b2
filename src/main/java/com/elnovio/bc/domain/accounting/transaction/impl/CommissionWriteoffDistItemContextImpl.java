/*
 * Producer context for a commissions-reserve writeoff. It finds the item commission by asking the
 * context's invoice item for its entry under the context's policy commission.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionWriteoffDistItemContextStub;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

public class CommissionWriteoffDistItemContextImpl extends CommissionWriteoffDistItemContextStub implements CommissionWriteoffDistItemContextInternal {

  @Override
  public ItemCommission getItemCommission() {
    InvoiceItem invoiceItem = getInvoiceItem();
    PolicyCommission policyCommission = getPolicyCommission();
    // Needs an invoice item on the context; a null one fails here.
    return invoiceItem.getItemCommissionFor(policyCommission);
  }

}
