/*
 * These are the rows AccountInvoice returns from getAggregatedInvoiceItems, extended with a String
 * context name.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.InvoiceLineItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface InvoiceLineItem extends InvoiceLineItemStubI {
  public String getContextName();
}
