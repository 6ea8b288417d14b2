/*
 * Extends the public invoice payer with internal operations for its T-account container, invoice
 * creation on given billing and due dates, and offset and lazy stream-creation decisions.
 */
package com.elnovio.bc.api.domain.invoice;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;

import java.util.Date;

public interface InvoicePayerInternal extends InvoicePayer, InvoiceStreamInvoicingSettingsProviderInternal {

  TAccountContainer getTAccountContainer();
  Invoice createInvoiceOn(Date billingDate, Date dueDate);
  boolean shouldCreateOffsetsOnBilledInvoices(InvoiceAssemblerContext context);

  /**
   * InvoiceStreamsInternal.invoiceStreamFor consults this before it creates a missing stream;
   * false makes that method throw.
   */
  boolean canLazilyCreateInvoiceStreamFor(TAccountOwner tAccountOwner);
}
