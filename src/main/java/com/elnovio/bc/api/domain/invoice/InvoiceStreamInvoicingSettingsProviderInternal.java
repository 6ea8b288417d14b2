package com.elnovio.bc.api.domain.invoice;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.DateNudger;
import gw.api.domain.invoice.InvoiceStreamInvoicingSettingsProvider;
import gw.bc.system.typekey.Periodicity;

import java.util.List;

/**
 * Adds per-periodicity anchor dates, plus nudgers for invoice billing and due dates, to the public
 * settings provider.
 */
public interface InvoiceStreamInvoicingSettingsProviderInternal extends InvoiceStreamInvoicingSettingsProvider {

  List<AnchorDate> getInvoicingAnchorDatesFor(Periodicity periodicity);

  DateNudger getDateNudgerForInvoiceBillingDate();

  DateNudger getDateNudgerForInvoiceDueDate();

}
