/*
 * Internal accessor contract for invoice-item commission-rate overrides. It combines the public
 * descriptor interface with the internal override interface, and exposes the invoice-item link
 * both as an entity and as its key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.CommissionRateOverrideInternal;

public interface InvoiceItemCommissionRateOverrideInternalStubI extends InvoiceItemCommissionRateOverrideStubI,
                                                                        CommissionRateOverrideInternal {
 
	gw.bc.invoice.entity.InvoiceItem getInvoiceItem();
 
	void setInvoiceItem(gw.bc.invoice.entity.InvoiceItem value);
 
	gw.pl.persistence.core.Key getInvoiceItemID();
 
	void setInvoiceItemID(gw.pl.persistence.core.Key value);
}
