/*
 * Adds the write side of the billed work item. The subtype setter and both AccountInvoiceIDs
 * accessors exist only here, so code holding only InvoiceBilledWorkItemStubI can read the subtype
 * but cannot change either value.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface InvoiceBilledWorkItemInternalStubI extends NotInCurrencySiloInternal, InvoiceBilledWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  public void setSubtype(gw.bc.invoice.typekey.InvoiceBilledWorkItem value);
  public java.lang.String getAccountInvoiceIDs();
  public void setAccountInvoiceIDs(java.lang.String value);
}
