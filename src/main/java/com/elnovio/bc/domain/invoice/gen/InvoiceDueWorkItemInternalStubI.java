/*
 * Mirrors InvoiceBilledWorkItemInternalStubI for the invoice due work item, adding a subtype
 * setter typed to the InvoiceDueWorkItem typekey plus read and write access to AccountInvoiceIDs.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface InvoiceDueWorkItemInternalStubI extends NotInCurrencySiloInternal, InvoiceDueWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  public void setSubtype(gw.bc.invoice.typekey.InvoiceDueWorkItem value);
  public java.lang.String getAccountInvoiceIDs();
  public void setAccountInvoiceIDs(java.lang.String value);
}
