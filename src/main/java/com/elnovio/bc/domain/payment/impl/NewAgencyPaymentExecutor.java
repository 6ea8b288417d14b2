/*
 * Executes a new agency cycle payment, using the real-payment aspect and the original-dist
 * modifying aspect. After the inherited distribution steps it applies the promise the payment was
 * applied from, if there is one. A private helper gathers the invoice items behind snapshots of
 * invoices that are not exactly paid.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;

import java.util.Collection;
import java.util.List;

public class NewAgencyPaymentExecutor extends AgencyDistExecutor
{
  public NewAgencyPaymentExecutor( AgencyCyclePayment payment )
  {
    super(payment);
    _paymentAspect = new RealPaymentExecutorPaymentAspect(payment);
    _modifyingAspect = new OriginalDistExecutorModifyingAspect(payment);
  }

  @Override
  protected void afterDistribute()
  {
    // The inherited post-distribution steps run before the promise is applied.
    super.afterDistribute();

    AgencyCyclePayment agencyPayment = (AgencyCyclePayment) _distToExecute;
    AgencyCyclePromise appliedFromPromise = agencyPayment.getAppliedFromPromise();
    // A payment not applied from a promise needs no extra step.
    if(appliedFromPromise != null)
    {
      InternalMethods.asAgencyCyclePromiseInternal(appliedFromPromise).apply();
    }
  }

  /**
   * For example, an exactly paid invoice with 2 snapshots is skipped, and an invoice that is not
   * exactly paid with 3 snapshots contributes 3 invoice items.
   */
  private List<InvoiceItem> getInvoiceItemsOnUnpaidInvoices(Multimap<Invoice, SnapshotInvoiceItem> commonInvoices)
  {
    List<InvoiceItem> invoiceItems = Lists.newArrayList();
    for (Invoice invoice : commonInvoices.keySet())
    {
      Collection<SnapshotInvoiceItem> snapshots = commonInvoices.get(invoice);
      if (!InternalMethods.asInvoiceInternal(invoice).isExactlyPaid())
      {
        for (SnapshotInvoiceItem snapshotInvoiceItem : snapshots)
        {
          invoiceItems.add(snapshotInvoiceItem.getInvoiceItem());
        }
      }
    }
    return invoiceItems;
  }

}
